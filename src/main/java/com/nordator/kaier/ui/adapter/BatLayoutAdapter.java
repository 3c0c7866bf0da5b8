/*
 * Renders each BatLayoutVo as an image and a name label.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BatLayoutVo;

import java.util.List;

public class BatLayoutAdapter extends BaseQuickAdapter<BatLayoutVo, BaseViewHolder> {

    public BatLayoutAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatLayoutVo item) {
        // getImg must return a drawable resource id, since it is passed to setImageResource.
        helper.setImageResource(R.id.iv_img, item.getImg());
        helper.setText(R.id.tv_name, item.getName());
    }
}
