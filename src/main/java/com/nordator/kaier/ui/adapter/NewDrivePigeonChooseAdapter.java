/*
 * Drives a confirm/reject list of pigeons whose choice state lives in a map keyed by adapter
 * position. The constructor marks every row chosen, initStatus can rebuild the map from each
 * item's confirm status, and setChoose flips one row and redraws it. getChooseData writes the map
 * back into the items as confirm status 1 or 2, and getChooseNum counts the chosen rows. The keys
 * are list indexes, so after the data list changes size or order one of the two init methods must
 * run again.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewDrivePigeonChooseAdapter extends BaseQuickAdapter<MineBookBean.ChildEntitiesBean, BaseViewHolder> {

    /**
     * Maps a row position to true when it is chosen; a position with no entry is drawn as not
     * chosen.
     */
    Map<Integer, Boolean> isChoose = new HashMap<>();

    public NewDrivePigeonChooseAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        initIsChoose();
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBookBean.ChildEntitiesBean item) {
        helper.setText(R.id.tv_num, item.getRingNum() + "  " + item.getColorName());
        // The two icons always show opposite states: a chosen row highlights the ok icon and dims
        // the close icon, and an unchosen row does the reverse.
        if (isChoose.get(helper.getBindingAdapterPosition()) != null && isChoose.get(helper.getBindingAdapterPosition())) {
            helper.setImageResource(R.id.iv_choose, R.mipmap.pigeon_ok_choose);
            helper.setImageResource(R.id.iv_unchoose, R.mipmap.pigeon_close_unchoose);
        } else {
            helper.setImageResource(R.id.iv_choose, R.mipmap.pigeon_ok_unchoose);
            helper.setImageResource(R.id.iv_unchoose, R.mipmap.pigeon_close_choose);
        }
        helper.addOnClickListener(R.id.iv_choose);
        helper.addOnClickListener(R.id.iv_unchoose);
    }

    public void initIsChoose() {
        isChoose.clear();
        // It runs from the constructor after super has set the data, so every existing index
        // starts as chosen.
        for (int i = 0; i < getData().size(); i++) {
            isChoose.put(i, true);
        }
    }

    public void initStatus() {
        isChoose.clear();
        for (int i = 0; i < getData().size(); i++) {
            // A null or 2 confirm status maps to false; 1 or any other value maps to true.
            if (getData().get(i).getConfirmStatus() == null || getData().get(i).getConfirmStatus() == 2) {
                isChoose.put(i, false);
            } else {
                isChoose.put(i, true);
            }
        }
    }

    public void setChoose(int position, boolean choose) {
        isChoose.put(position, choose);
        // notifyItemChanged re-runs convert for this one row only, which swaps its icons.
        notifyItemChanged(position);
    }

    public List<MineBookBean.ChildEntitiesBean> getChooseData() {
        for (Map.Entry<Integer, Boolean> entry : isChoose.entrySet()) {
            if (entry.getValue()) {
                // This changes the items in place: chosen rows get 1 and the others get 2, and the
                // same list the adapter shows is returned.
                getData().get(entry.getKey()).setConfirmStatus(1);
            } else {
                getData().get(entry.getKey()).setConfirmStatus(2);
            }
        }
        return getData();
    }


    public String getChooseNum() {
        int num = 0;
        for (Map.Entry<Integer, Boolean> entry : isChoose.entrySet()) {
            if (entry.getValue()) {
                num++;
            }
        }
        return num + "";
    }

}
