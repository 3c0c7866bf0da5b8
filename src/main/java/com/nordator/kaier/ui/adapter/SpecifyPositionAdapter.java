/*
 * Shows designation positions as a check grid for one pigeon, keeping check state in a
 * position-keyed map. Boxes whose id appears in that pigeon's specifyGroupingInfoIdList are
 * disabled. Every box change posts an event with no payload on the default EventBus, so listeners
 * must re-read getCheckData. allCheck lets an outer row box set all enabled positions at once.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.SpecifyPositionBean;
import com.nordator.kaier.bean.event.SpecifyCheckPositionEvent;
import com.nordator.kaier.util.KaierUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SpecifyPositionAdapter extends BaseQuickAdapter<SpecifyPositionBean, BaseViewHolder> {

    /**
     * Keyed by layout position; an absent key means unchecked.
     */
    Map<Integer, Boolean> check = new HashMap<>();
    /**
     * Ids of positions this pigeon cannot toggle; a null or empty list enables every box.
     */
    List<Integer> specifyGroupingInfoIdList = new ArrayList<>();

    public SpecifyPositionAdapter(int layoutResId, @Nullable List<SpecifyPositionBean> data, List<Integer> specifyGroupingInfoIdList) {
        super(layoutResId, data);
        this.specifyGroupingInfoIdList = specifyGroupingInfoIdList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecifyPositionBean item) {

        CheckBox cb_check = helper.getView(R.id.cb_check);

        // Attached before the restore below, so a bind that changes a recycled box's state also
        // posts an event.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                check.put(helper.getLayoutPosition(), isChecked);
                EventBus.getDefault().post(new SpecifyCheckPositionEvent());
            }
        });

        if (check.containsKey(helper.getLayoutPosition())) {
            cb_check.setChecked(check.get(helper.getLayoutPosition()));
        } else {
            cb_check.setChecked(false);
        }

        // A disabled box still shows its restored state; only the user is kept from changing it.
        if (KaierUtils.isNotNull(specifyGroupingInfoIdList) && !specifyGroupingInfoIdList.isEmpty()) {
            if (specifyGroupingInfoIdList.contains(item.getId())) {
                cb_check.setEnabled(false);
            } else {
                cb_check.setEnabled(true);
            }
        } else {
            cb_check.setEnabled(true);
        }
        helper.setText(R.id.tv_name, item.getName());
    }

    public List<SpecifyPositionBean> getCheckData() {
        List<SpecifyPositionBean> list = new ArrayList<>();
        // Order follows HashMap iteration, not grid order.
        for (Map.Entry<Integer, Boolean> entry : check.entrySet()) {
            if (entry.getValue()) {
                list.add(getData().get(entry.getKey()));
            }
        }
        return list;
    }

    /**
     * The parameter shadows the field, hence this.check. Listed ids are skipped and keep their
     * prior entry, so with ids [7] the position with id 7 stays unchecked after allCheck(true)
     * unless it was already true. No event is posted here directly, but the rebind may post some
     * when boxes change state.
     */
    public void allCheck(boolean check) {

        for (int i = 0; i < getData().size(); i++) {
            if (KaierUtils.isNotNull(specifyGroupingInfoIdList) && !specifyGroupingInfoIdList.isEmpty()) {
                if (!specifyGroupingInfoIdList.contains(getData().get(i).getId())) {
                    this.check.put(i, check);
                }
            } else {
                this.check.put(i, check);
            }
        }

        notifyDataSetChanged();
    }
}
