/*
 * Lists the pigeons added so far by ring number, each with a delete icon whose taps reach the host
 * through the child click listener.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;

import java.util.List;

public class NewAddPigeonAdapter extends BaseQuickAdapter<MineBookBean.ChildEntitiesBean, BaseViewHolder> {

    public NewAddPigeonAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBookBean.ChildEntitiesBean item) {
        // This holder is kept out of RecyclerView's recycling pool, so its views are never reused
        // for another item.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_ring_num, item.getRingNum());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
