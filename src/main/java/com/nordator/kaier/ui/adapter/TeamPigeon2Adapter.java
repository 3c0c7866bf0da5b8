/*
 * Shows pigeon records as rows with a check box and lets the current batch, named by letter,
 * select at most num of them. Selection lives in two places: the check map from adapter position
 * to a ticked flag, and each record's identifier, which marks the row as taken by a batch letter.
 * Taps on a box change only the check map through its listener. allCheck and notifyData rebuild
 * the map from identifiers and then rebind every row. Rows whose identifier belongs to another
 * letter bind disabled, so letter has to be set before rows are bound.
 */
package com.nordator.kaier.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamPigeon2Adapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    /**
     * Keyed by adapter position. Only true entries count toward num; an unticked row keeps a false
     * entry.
     */
    Map<Integer, Boolean> check = new HashMap<>();
    String letter = "";
    int num = 0;

    public TeamPigeon2Adapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data, int num) {
        super(layoutResId, data);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        // A fresh listener is set on every bind because holders are recycled. The setChecked calls
        // further down run through it, so binding itself writes this row's state into check.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A tick is refused only when num rows are already true and this row is not one of
                // them. For example, with num 3 and three true entries, ticking a fourth row shows
                // the toast. The revert calls the listener again with false, which takes the else
                // branch and stores false.
                if (getCheckData().size() >= num && isChecked && !(check.containsKey(helper.getBindingAdapterPosition()) && check.get(helper.getBindingAdapterPosition()))) {
                    ToastUtils.showShort("此团已满");
                    cbCheck.setChecked(false);
                } else {
                    // The record's identifier is left unchanged, so a tick made by tapping exists
                    // only in check.
                    check.put(helper.getLayoutPosition(), isChecked);
                }
            }
        });

        // A recycled holder may still be disabled from a previous row that belonged to another
        // batch.
        cbCheck.setEnabled(true);

        if (!TextUtils.isEmpty(item.getIdentifier())) {
            if (TextUtils.equals(item.getIdentifier(), letter)) {
                cbCheck.setChecked(true);
            } else {
                // A row claimed by another batch's letter is shown unticked and disabled. The
                // listener is dropped first, so the reset stores nothing in check for it.
                cbCheck.setOnCheckedChangeListener(null);
                cbCheck.setChecked(false);
                cbCheck.setEnabled(false);

            }
        } else {
            // A missing entry reads as false, so a row that was never touched binds unticked.
            cbCheck.setChecked(Boolean.TRUE.equals(check.get(helper.getLayoutPosition())));
        }

        // Even layout positions get the tinted background and odd ones get white.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_bg, ColorUtils.string2Int("#F7F9FF"));
        } else {
            helper.setBackgroundColor(R.id.ll_bg, ColorUtils.string2Int("#FFFFFF"));
        }

        helper.setText(R.id.tv_code, item.getRingNum());
        helper.setText(R.id.tv_color, item.getColorName());
        helper.setText(R.id.tv_status, item.getStatusName());
    }


    /**
     * Assigns this batch's letter to free rows, in list order, until num rows are checked.
     * isChecked is not read. lastAssigned ends at the last row assigned, or 0 if none was. For
     * example, with num 5 and 2 already checked, the first 3 free rows are taken.
     */
    public void allCheck(boolean isChecked) {
        int lastAssigned = 0;
        for (int i = 0; i < getData().size(); i++) {
            // getCheckData is rebuilt on every pass, so the cap is checked again after each
            // assignment.
            if (TextUtils.isEmpty(getData().get(i).getIdentifier()) && getCheckData().size() < num) {
                getData().get(i).setIdentifier(letter);
                check.put(i, true);
                lastAssigned = i;

            }
        }
        // Scrolls to the last row assigned; if no row was assigned, this scrolls to the top.
        getRecyclerView().scrollToPosition(lastAssigned);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the records whose entry is true, in the map's iteration order rather
     * than list order.
     */
    public List<PigeonBean.RecordsBean> getCheckData() {
        List<PigeonBean.RecordsBean> data = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : check.entrySet()) {
            if (entry.getValue()) {
                data.add(getData().get(entry.getKey()));
            }

        }
        return data;
    }

    /**
     * Tapped ticks have no identifier, so the rebuild below drops them and keeps only rows that
     * carry this letter.
     */
    public void notifyData() {
        //此处清空的只是本批次团队鸽的选中状态
        check.clear();
        //被其他批次选中的鸽子，保留分配状态
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).getIdentifier(), letter)) {
                check.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    public String getLetter() {
        return letter;
    }

    /**
     * Nothing is rebound here, and check keeps the previous letter's rows until notifyData runs.
     */
    public void setLetter(String letter) {
        this.letter = letter;
    }

    /**
     * Returns the live map, so a caller's changes affect getCheckData and the cap.
     */
    public Map<Integer, Boolean> getCheck() {
        return check;
    }
}
