/*
 * Binds scanned pigeon records as striped rows showing ring number and color, plus a status
 * marker. The marker's visibility depends on both the adapter-wide status set through setStatus
 * and each record's return remark.
 */
package com.nordator.kaier.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;

import java.util.List;

public class ScanPigeonAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the marker stays hidden until a caller sets 9.
     */
    int status;

    public ScanPigeonAdapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PigeonBean.RecordsBean item) {

        // Even positions get the light tint and odd ones white, so rows 0, 2 and 4 are tinted.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.setBackgroundColor(R.id.ll_bg, ColorUtils.string2Int("#F7F9FF"));
        } else {
            holder.setBackgroundColor(R.id.ll_bg, Color.WHITE);
        }
        holder.setText(R.id.tv_code, item.getRingNum())
                .setText(R.id.tv_color, item.getColorName());

        // The marker shows only when status is 9 and the remark is non-empty; TextUtils.isEmpty
        // also counts null as empty.
        if (status != 9) {
            holder.setVisible(R.id.tv_status, false);
        } else {
            if (TextUtils.isEmpty(item.getReturnRemark())) {
                holder.setVisible(R.id.tv_status, false);
            } else {
                holder.setVisible(R.id.tv_status, true);
            }
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Rows are not rebound here; bound rows pick up the new value on their next convert.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
