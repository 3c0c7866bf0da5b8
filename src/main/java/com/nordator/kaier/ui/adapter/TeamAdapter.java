/*
 * Binds team entries with game name, control status label and a deadline line, using the same
 * layout pattern as the designation list but its own color mapping.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.TeamBean;

import java.util.List;

public class TeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {

    public TeamAdapter(int layoutResId, @Nullable List<TeamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamBean item) {

        // setGone gets true only for status 2, so the deadline line's visibility follows that
        // status alone; a null date shows as "null" through String.format.
        holder.setText(R.id.tv_name, item.getGameName())
                .setText(R.id.tv_type, item.getControlStatusName())
                .setText(R.id.tv_end_time, String.format("截止时间：%s", item.getControlDate()))
                .setGone(R.id.tv_end_time, item.getControlStatus() == 2);

        // Here 2 is orange and 3 red, the reverse of the designation list; codes outside 1 to 3
        // leave the recycled label's previous color.
        switch (item.getControlStatus()) {
            case 1:
                holder.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.txt_blue));
                break;
            case 2:
                holder.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.ok_orange));
                break;
            case 3:
                holder.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.red));
                break;
        }
    }
}
