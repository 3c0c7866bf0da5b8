/*
 * Shows one row per match booking record with a title, the bounty count, the creation time and the
 * status name. A status of 1, 2 or 3 also colors the status text orange, blue or red. A title set
 * through setTitle replaces each record's own name.
 */
package com.nordator.kaier.ui.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MatchListBean;

import java.util.List;

public class NewMatchBookAdapter extends BaseQuickAdapter<MatchListBean.RecordsBean, BaseViewHolder> {

    public NewMatchBookAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * When it is non-empty every row shows this same title; setTitle does not refresh the list, so
     * rows already on screen change only when they are bound again.
     */
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchListBean.RecordsBean item) {
        if(!TextUtils.isEmpty(title)){
            helper.setText(R.id.tv_title, title);
        }else {
            // The game info name is preferred, and the game name is used only when the info name
            // is null or empty.
            helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getGameInfoName()) ? item.getGameName() : item.getGameInfoName());
        }
        helper.setText(R.id.tv_money,item.getPayBountyCount() + "");
        helper.setText(R.id.tv_time, item.getCreatedTime());
        helper.setText(R.id.tv_status, item.getStatusName());
        // Other status values set no color, so the label keeps whatever color its holder last had.
        switch (item.getStatus()) {
            case 1:
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.ok_orange));
                break;
            case 2:
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.blue_btn));
                break;
            case 3:
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.red));
                break;
        }
    }
}
