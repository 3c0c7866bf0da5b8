/*
 * Shows rows with a name, a user phone and a check box whose state lives in a position-keyed map,
 * not on the records. A row tap is expected to call setIsChoose, which flips that position's entry
 * and rebinds the row so convert reads the new value. getChooseList later turns the true entries
 * back into records.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProxyPigeonChooseAdapter extends BaseQuickAdapter<MineBookBean, BaseViewHolder> {

    /**
     * Keys are adapter positions, so an entry follows whatever record sits at that index; a
     * missing key means unchecked.
     */
    Map<Integer, Boolean> isChoose = new HashMap<>();

    public ProxyPigeonChooseAdapter(int layoutResId, @Nullable List<MineBookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineBookBean item) {

        CheckBox box = holder.getView(R.id.cb_check);
        if (isChoose.get(holder.getLayoutPosition()) != null) {
            box.setChecked(isChoose.get(holder.getLayoutPosition()));
        } else {
            // Row views are recycled, so a box reused from a checked row must be reset here or it
            // would show the old state.
            box.setChecked(false);
        }
        holder.setText(R.id.tv_name, item.getUserChineseName())
                .setText(R.id.tv_phone, item.getSysUserPhone());
    }

    public void setIsChoose(int position) {
        // The first toggle of a position sets true and later ones flip it, so position 3 goes from
        // absent to true, then false, then true.
        if (this.isChoose.get(position) == null) {
            this.isChoose.put(position, true);
        } else {
            this.isChoose.put(position, !this.isChoose.get(position));
        }
        notifyItemChanged(position);
    }

    public List<MineBookBean> getChooseList() {
        List<MineBookBean> list = new ArrayList<>();
        // Order follows HashMap iteration, not list order; a stored position beyond the current
        // data makes getData().get throw.
        for (Integer position : isChoose.keySet()) {
            if (isChoose.get(position)) {
                list.add(getData().get(position));
            }
        }
        return list;
    }
}
