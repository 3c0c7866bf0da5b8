/*
 * Renders the pigeons that can be entered in an elite race as striped checkbox rows and records
 * which rows are ticked in a map keyed by list position. convert restores each row's tick from
 * that map. allCheck rewrites the whole map, ticking at most quantity rows. getCheckData turns the
 * true entries back into records. Only records with classic status 1 have an enabled checkbox.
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

/**
 * 精英赛的鸽子列表
 */
public class ElitePigeonAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {
    /**
     * Maps list position to tick state, and a missing key counts as unticked. Keys are indices
     * into getData(), so getCheckData can resolve them only while those indices still exist in the
     * list.
     */
    Map<Integer, Boolean> check = new HashMap<>();
    /**
     * Caps how many rows allCheck ticks. Taps on individual checkboxes are not counted against it.
     */
    int quantity = 0;

    public ElitePigeonAdapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data, int quantity) {
        super(layoutResId, data);
        this.quantity = quantity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        final CheckBox cb = helper.getView(R.id.cb_check);
        // The listener is attached before the setChecked calls below, so restoring the state also
        // runs it and writes that same state back into check for this position.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                check.put(helper.getLayoutPosition(), isChecked);
            }
        });
        if (check.containsKey(helper.getLayoutPosition())) {
            cb.setChecked(check.get(helper.getLayoutPosition()));
        } else {
            cb.setChecked(false);
        }
        // A record with any classic status other than 1 gets a disabled checkbox.
        if (item.getClassic_status() == 1) {
            cb.setEnabled(true);
        } else {
            cb.setEnabled(false);
            // Because the listener is already attached, this untick also records false for the
            // disabled row in check.
            cb.setChecked(false);
        }
        // Even positions get a light tint and odd positions white, which gives alternating
        // stripes.
        if ((helper.getLayoutPosition() % 2) == 0) {
            helper.setBackgroundColor(R.id.ll_bg, ColorUtils.string2Int("#F7F9FF"));
        } else {
            helper.setBackgroundColor(R.id.ll_bg, Color.WHITE);
        }

        helper.setText(R.id.tv_code, item.getRingNum());
        helper.setText(R.id.tv_color, item.getColorName());
        helper.setText(R.id.tv_status, item.getStatusName());

    }

    /**
     * Ticking all fills items with classic status 1 from index 0 upward until quantity items are
     * checked. For example,
     * quantity 3 with 5 items ticks 0, 1 and 2 and leaves 3 and 4 unmapped. Clearing writes false
     * for every index.
     */
    public void allCheck(boolean check) {
        // Starts from an empty map. The boolean parameter shadows the field, which is why the
        // field is reached through this.check.
        this.check.clear();
        for (int i = 0; i < getData().size(); i++) {
            if (check) {
                // getCheckData is recounted on each pass, so no more rows are added once quantity
                // true entries exist. A quantity of 0 ticks nothing.
                if (getCheckData().size() < quantity && getData().get(i).getClassic_status() == 1) {
                    this.check.put(i, check);
                    notifyItemChanged(i);

                }
            } else {
                this.check.put(i, check);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Walks the map in its own iteration order, not list order, and returns the record at each key
     * whose value is true.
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
