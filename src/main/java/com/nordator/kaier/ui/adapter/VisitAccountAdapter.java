/*
 * Lists payment accounts with number, bank and holder name, and lets each row copy its account
 * number to the clipboard.
 */
package com.nordator.kaier.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.VisitAccountBean;

import java.util.List;

public class VisitAccountAdapter extends BaseQuickAdapter<VisitAccountBean.RecordsBean, BaseViewHolder> {

    public VisitAccountAdapter(int layoutResId, @Nullable List<VisitAccountBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitAccountBean.RecordsBean item) {
        helper.setText(R.id.tv_account, item.getAccount());
        helper.setText(R.id.tv_bank, item.getBkName());
        helper.setText(R.id.tv_name, item.getName());

        // The listener is replaced on every bind, so it captures the item bound to this row at
        // that time.
        helper.setOnClickListener(R.id.tv_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("复制成功！");
                // Every space is removed before copying, so "12 34 56" is copied as "123456". The
                // toast is shown before the copy is made.
                ClipboardUtils.copyText(item.getAccount().replace(" ", ""));
            }
        });
    }
}
