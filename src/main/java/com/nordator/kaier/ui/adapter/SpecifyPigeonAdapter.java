/*
 * Shows pigeon records as striped check rows whose state lives in a position-keyed map. allCheck
 * fills that map for every row, and getCheckData maps the true entries back to records. Binding
 * attaches the listener before restoring the box, so a restore that changes the box is itself
 * recorded in the map.
 */
package com.nordator.kaier.ui.adapter;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecifyPigeonAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    /**
     * Keyed by layout position; an entry here wins over the allChecked flag.
     */
    Map<Integer, Boolean> check = new HashMap<>();
    /**
     * While true, rows with no entry in the map bind as checked.
     */
    boolean allChecked = false;

    public SpecifyPigeonAdapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {

        CheckBox cb_check = helper.getView(R.id.cb_check);

        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the box changes, not when it was bound, so the entry
                // lands on the row's current index.
                check.put(helper.getLayoutPosition(), isChecked);
            }
        });

        // A row bound under allChecked gains a true entry only if its recycled box actually
        // changed state and fired the listener.
        if (check.containsKey(helper.getLayoutPosition())) {
            cb_check.setChecked(check.get(helper.getLayoutPosition()));
        } else if (allChecked) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_bg, ColorUtils.string2Int("#F7F9FF"));
        } else {
            helper.setBackgroundColor(R.id.ll_bg, Color.WHITE);
        }
        helper.setText(R.id.tv_code, item.getRingNum())
                .setText(R.id.tv_color, item.getColorName())
                .setText(R.id.tv_status, item.getStatusName());
    }

    public void allCheck(boolean isChecked) {
        allChecked = isChecked;
        // Clearing first drops stale entries; filling every index, 0 to 4 for five rows, means the
        // flag only matters for rows added later.
        check.clear();
        for (int i = 0; i < getData().size(); i++) {
            check.put(i, isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * Order follows HashMap iteration, not list order.
     */
    public List<PigeonBean.RecordsBean> getCheckData() {
        List<PigeonBean.RecordsBean> list = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : check.entrySet()) {
            if (entry.getValue()) {
                list.add(getData().get(entry.getKey()));
            }
        }
        return list;
    }
}
