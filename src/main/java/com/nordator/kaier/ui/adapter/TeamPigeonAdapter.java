/*
 * Shows pigeon records with a check box for batch selection capped at num, in the same way as the
 * other team adapters. Every result of the box listener is also posted on the default EventBus as
 * a TeamCheckEvent carrying the binding position and the resulting state. Free rows always bind
 * unticked, whatever check holds, and only allCheck and the data's identifiers mark rows as
 * belonging to this letter.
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
import com.nordator.kaier.bean.event.TeamCheckEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TeamPigeonAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    Map<Integer, Boolean> check = new HashMap<>();
    String letter = "";
    int num = 0;

    public TeamPigeonAdapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data, int num) {
        super(layoutResId, data);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The row is refused only when num rows are true and this row is not one of them.
                if (getCheckData().size() >= num && isChecked && !(check.containsKey(helper.getBindingAdapterPosition()) && check.get(helper.getBindingAdapterPosition()))) {
                    ToastUtils.showShort("此团已满");
                    // The false event is posted before the revert. The revert then re-enters the
                    // listener, stores false and posts another false event.
                    EventBus.getDefault().post(new TeamCheckEvent(helper.getBindingAdapterPosition(), false));
                    cbCheck.setChecked(false);
                } else {
                    // The stored key is the layout position, while the posted event carries the
                    // binding position.
                    check.put(helper.getLayoutPosition(), isChecked);
                    EventBus.getDefault().post(new TeamCheckEvent(helper.getBindingAdapterPosition(), isChecked));
                }
            }
        });
        // A recycled holder may still be disabled from another batch's row.
        cbCheck.setEnabled(true);

        if (!TextUtils.isEmpty(item.getIdentifier())) {
            if (TextUtils.equals(item.getIdentifier(), letter)) {
                // A change of state here runs the listener, which stores true and posts a true
                // event. A box that is already ticked fires nothing.
                cbCheck.setChecked(true);
            } else {
                // Another batch's row: unticked with no listener, so no event clears its letter.
                cbCheck.setOnCheckedChangeListener(null);
                cbCheck.setChecked(false);
                cbCheck.setEnabled(false);
            }
        } else {
            // A box recycled in the ticked state fires the listener here, which stores false and
            // posts a false event for this row.
            cbCheck.setChecked(false);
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
     * No event is posted here directly. Rows whose box state changes on the rebind below post
     * through the listener. isChecked is not read.
     */
    public void allCheck(boolean isChecked) {
        int lastAssigned = 0;
        for (int i = 0; i < getData().size(); i++) {
            // The count is recomputed after each assignment, so filling stops at num.
            if (TextUtils.isEmpty(getData().get(i).getIdentifier()) && getCheckData().size() < num) {
                getData().get(i).setIdentifier(letter);
                check.put(i, true);
                lastAssigned = i;
            }
        }
        // Scrolls to the last row assigned, or to position 0 if none was.
        getRecyclerView().scrollToPosition(lastAssigned);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the records whose entry is true, in map order.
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
     * After the rebuild, only rows that carry this letter count toward num.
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
     * Nothing is rebuilt or rebound until notifyData or allCheck runs.
     */
    public void setLetter(String letter) {
        this.letter = letter;
    }


}
