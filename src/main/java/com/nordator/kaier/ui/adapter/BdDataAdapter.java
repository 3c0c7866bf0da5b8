/*
 * Lists place suggestions from an address search, one line per place.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.BdBean;

import java.util.List;

/** Place suggestions of the address search: the place's name and address. */
public class BdDataAdapter extends BaseQuickAdapter<BdBean.ResultBean, BaseViewHolder> {
    public BdDataAdapter(int layoutResId, List<BdBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BdBean.ResultBean item) {
        // The address follows the name after two spaces and is dropped when it is null. For
        // example, "Park" and "Main St" give "Park  Main St".
        helper.setText(R.id.tv_area, item.getName() + (item.getAddress() == null ? "" : "  " + item.getAddress()));
    }
}
