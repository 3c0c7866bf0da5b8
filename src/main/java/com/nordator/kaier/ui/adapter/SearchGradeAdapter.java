/*
 * Binds grade search results where one row layout holds two alternative sections, and an
 * adapter-wide type picks which section is shown and which fields fill it. Type 5 binds best rank,
 * bonus pigeon count and Chinese name; any other type binds user name, ring number and color.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GradeBean;

import java.util.List;

public class SearchGradeAdapter extends BaseQuickAdapter<GradeBean.RecordsBean, BaseViewHolder> {

    int type = 0;

    public SearchGradeAdapter(int layoutResId, @Nullable List<GradeBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GradeBean.RecordsBean item) {

        // Appending "" makes a String, so setText takes the text overload instead of reading the
        // int as a string resource id.
        holder.setText(R.id.tv_grade, item.getRank() + "");
        if (type == 5) {

            // The same String conversion is applied to the bonus count; only the shared rank field
            // is set outside the branch.
            holder.setGone(R.id.ll_group, true)
                    .setGone(R.id.ll_simple, false)
                    .setText(R.id.tv_top_grade, item.getMaxRank())
                    .setText(R.id.tv_num, item.getBonusPigeonCount() + "")
                    .setText(R.id.tv_name, item.getChineseName());
        } else {
            holder.setGone(R.id.ll_group, false)
                    .setGone(R.id.ll_simple, true)
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_ring_num, item.getPigeonRingNum())
                    .setText(R.id.tv_color, item.getColor());
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Rows are not refreshed here; the new type applies on each row's next bind.
     */
    public void setType(int type) {
        this.type = type;
    }
}
