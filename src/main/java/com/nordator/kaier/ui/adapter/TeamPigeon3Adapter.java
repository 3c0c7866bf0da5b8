/*
 * Shows pigeon records for batch selection like the other team adapters, but draws the state with
 * one of three button drawables instead of the box's checked state. Taps are routed into setCheck
 * and have no listener. setCheck and allCheck change the check map and the record's identifier
 * together, so both stay in step. num caps how many true entries the current letter may hold.
 */
package com.nordator.kaier.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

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

public class TeamPigeon3Adapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    Map<Integer, Boolean> check = new HashMap<>();
    String letter = "";
    int num = 0;

    public TeamPigeon3Adapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data, int num) {
        super(layoutResId, data);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        // Picks a drawable for this batch, for another batch, or for a free row. The box's own
        // checked flag is never set.
        if (!TextUtils.isEmpty(item.getIdentifier())) {
            if (TextUtils.equals(item.getIdentifier(), letter)) {
                cbCheck.setButtonDrawable(R.mipmap.cb_check);
            } else {
                cbCheck.setButtonDrawable(R.mipmap.cb_unclick);

            }
        } else {
            cbCheck.setButtonDrawable(R.mipmap.cb_uncheck);
        }

        // Alternates the row background by layout-position parity.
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
     * When isChecked is false, only the rows this batch has stored as true lose their identifier
     * and become free again. When isChecked is true, free rows are filled up to num.
     */
    public void allCheck(boolean isChecked) {
        int lastAssigned = 0;
        if (!isChecked) {
            for (Map.Entry<Integer, Boolean> entry : check.entrySet()) {
                if (entry.getValue()) {
                    // Clearing the identifier frees the row, so it draws as free and another batch
                    // can take it.
                    getData().get(entry.getKey()).setIdentifier(null);
                }

            }
            // False entries are dropped as well, which leaves the map empty.
            check.clear();
        } else {
            for (int i = 0; i < getData().size(); i++) {
                // The count is recomputed on every pass, so filling stops as soon as num rows are
                // true.
                if (TextUtils.isEmpty(getData().get(i).getIdentifier()) && getCheckData().size() < num) {
                    getData().get(i).setIdentifier(letter);
                    check.put(i, true);
                    lastAssigned = i;
                }
            }
            // Scrolls only when filling, to the last row assigned, or to position 0 if none was.
            getRecyclerView().scrollToPosition(lastAssigned);
        }

        notifyDataSetChanged();
    }

    /**
     * Builds a new list from the true entries. Its size is the count that num caps.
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
     * Identifiers here already match check, so the rebuild mainly drops false entries left by
     * setCheck.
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

    /**
     * Toggles one row for the current letter and then rebinds every row.
     */
    public void setCheck(int position) {
        // A row taken by another letter is ignored, with no toast.
        if (!TextUtils.isEmpty(getData().get(position).getIdentifier()) && !TextUtils.equals(getData().get(position).getIdentifier(), letter)) {
            return;
        }
        // There are three cases: no entry, a false entry, and a true entry.
        Boolean checked = check.get(position);
        if (checked == null) {
            // For example, with num 2 and two true entries, a new row is refused and nothing is
            // rebound.
            if (getCheckData().size() >= num) {
                ToastUtils.showShort("此团已满");
                return;
            } else {
                check.put(position, true);
                getData().get(position).setIdentifier(letter);
            }
        } else {
            if (!checked) {
                if (getCheckData().size() >= num) {
                    ToastUtils.showShort("此团已满");
                    return;
                } else {
                    getData().get(position).setIdentifier(letter);
                }
            } else {
                // Unticking clears the identifier, which frees the row for other batches.
                getData().get(position).setIdentifier(null);
            }
            // Stores the flipped flag. An unticked row keeps a false entry until notifyData or
            // allCheck(false) clears it.
            check.put(position, !checked);

        }
        notifyDataSetChanged();
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    /**
     * Returns the live map rather than a copy.
     */
    public Map<Integer, Boolean> getCheck() {
        return check;
    }
}
