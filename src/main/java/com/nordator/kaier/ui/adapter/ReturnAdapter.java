/*
 * Binds refund records with ring number, status name and the remark shown after a refund-reason
 * label.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.ReturnBean;

import java.util.List;

public class ReturnAdapter extends BaseQuickAdapter<ReturnBean, BaseViewHolder> {

    public ReturnAdapter(int layoutResId, @Nullable List<ReturnBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnBean item) {

        // String.format turns a null remark into the text "null" rather than an empty reason.
        holder.setText(R.id.tv_name, item.getRingNum())
                .setText(R.id.tv_status, item.getStatusName())
                .setText(R.id.tv_reason, String.format("退款理由：%s", item.getRemark()));
    }
}
