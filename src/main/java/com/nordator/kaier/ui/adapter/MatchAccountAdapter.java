/*
 * Lists payment accounts with account number, bank and holder name. A description line appears
 * only above the first account, and a copy button puts the account number, spaces removed, on the
 * clipboard.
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

public class MatchAccountAdapter extends BaseQuickAdapter<VisitAccountBean.RecordsBean, BaseViewHolder> {
    public MatchAccountAdapter(int layoutResId, @Nullable List<VisitAccountBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitAccountBean.RecordsBean item) {
        helper.setText(R.id.tv_account, item.getAccount());
        helper.setText(R.id.tv_bank, item.getBkName());
        helper.setText(R.id.tv_account_name, item.getName());
        // setGone takes a visible flag, so tv_desc is shown at layout position 0 and hidden on
        // every later row.
        helper.setGone(R.id.tv_desc, helper.getLayoutPosition() == 0);
        // The listener is replaced on every bind and captures this row's item, so a recycled view
        // copies the account it currently shows.
        helper.setOnClickListener(R.id.tv_copy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("复制成功！");
                // Spaces are stripped before copying; for example, "6222 0000 1111" is copied as
                // "622200001111". The toast is shown before the copy happens.
                ClipboardUtils.copyText(item.getAccount().replace(" ", ""));
            }
        });
    }
}
