/*
 * Lists the child entries of a booking that are going into a loft. Each row shows the owner's
 * name, phone and loft name, then the ring number and ring colour on one line.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;

import java.util.List;

public class IntoShedListAdapter extends BaseQuickAdapter<MineBookBean.ChildEntitiesBean, BaseViewHolder> {

    public IntoShedListAdapter(int layoutResId, @Nullable List<MineBookBean.ChildEntitiesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBookBean.ChildEntitiesBean item) {
        helper.setText(R.id.tv_name, item.getUserChineseName());//鸽主姓名
        helper.setText(R.id.tv_phone, item.getUserPhone());//鸽主电话
        helper.setText(R.id.tv_base,item.getBaseShedName());//鸽舍名称
        // The two values are joined with two spaces, and Java string concatenation turns a null
        // value into the text null.
        helper.setText(R.id.tv_ring_num,item.getRingNum()+"  "+item.getColorName());//环带号 环带颜色


    }
}
