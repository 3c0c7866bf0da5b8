/*
 * Lists pigeon records, each with a checkbox, and keeps the check states in a map keyed by
 * position so they survive view recycling. The checkbox listener writes into check, convert
 * restores each row's state from it, allCheck sets every eligible row at once, and getCheckData
 * collects the records whose entry is true. Only rows with game-add status 1 can be checked. Rows
 * alternate between a tinted and a white background.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddPigeonAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    /**
     * Layout position to checked state; a missing key is treated as unchecked.
     */
    Map<Integer, Boolean> check = new HashMap<>();

    public AddPigeonAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        CheckBox view = helper.getView(R.id.cb_check);
        // Set before the setChecked calls below, so any state change those calls cause is also
        // written back into check under this row's position.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                check.put(helper.getLayoutPosition(), isChecked);
            }
        });
        // Restores the state for this position; without it a recycled checkbox would keep the
        // previous row's tick.
        if (check.containsKey(helper.getLayoutPosition())) {
            view.setChecked(check.get(helper.getLayoutPosition()));
        } else {
            view.setChecked(false);
        }
        // Rows whose status is not 1 are disabled and forced unchecked.
        if (item.getGameAddStatus() == 1) {
            view.setEnabled(true);
        } else {
            view.setEnabled(false);
            view.setChecked(false);
        }
        // Even positions get a light tint and odd ones get white.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_bg, ColorUtils.string2Int("#F7F9FF"));
        } else {
            helper.setBackgroundColor(R.id.ll_bg, Color.WHITE);
        }
        helper.setText(R.id.tv_code, item.getRingNum());
        helper.setText(R.id.tv_color, item.getColorName());
        helper.setText(R.id.tv_status, item.getStatusName());
    }

    /**
     * Clears all earlier state first. Only rows with status 1 get an entry and are redrawn.
     */
    public void allCheck(boolean isChecked) {
        check.clear();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getGameAddStatus() == 1) {
                check.put(i,isChecked);
                // Rebinding the row makes convert read the new entry just stored.
                notifyItemChanged(i);
            }
        }
    }

    public List<PigeonBean.RecordsBean> getCheckData() {
        List<PigeonBean.RecordsBean> list = new ArrayList<>();
        // Walks the map in HashMap order, so the result need not follow row order. For example,
        // {2:true, 0:true, 1:false} yields the records at 0 and 2. Every key must still be a valid
        // index into the current data list.
        Iterator<Map.Entry<Integer, Boolean>> iterator = check.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> entry = iterator.next();
            if (entry.getValue()) {
                list.add(getData().get(entry.getKey()));
            }
        }
        return list;
    }
}
