/*
 * Displays the fg_group layout and binds its views, but loads no data and registers no listeners.
 */
package com.nordator.kaier.ui.fragment;

import butterknife.ButterKnife;

import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierBaseFg;

public class EmptyFragment extends KaierBaseFg {

    @Override
    protected int layoutId() {
        return R.layout.fg_group;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
