/*
 * Lists pigeon owners and lets any number of rows be toggled as selected. The constructor calls
 * init, which seeds false for every position in the initial data. setChoose flips one position and
 * rebinds everything, and convert picks the selected or plain background from the map.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GetPigeonBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentPigeonOwnerAdapter extends BaseQuickAdapter<GetPigeonBean, BaseViewHolder> {

    Map<Integer,Boolean> isChoose = new HashMap<>();

    public AgentPigeonOwnerAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        init();
    }

    public void init() {
        for (int i = 0; i < getData().size(); i++) {
            isChoose.put(i,false);
        }
    }

    public Map<Integer, Boolean> getIsChoose() {
        return isChoose;
    }

    public void setChoose(int position) {
        // Only a position that already has an entry can flip: false becomes true and true becomes
        // false, while a missing entry becomes false. Rows added after construction therefore need
        // init before they can be toggled on.
        isChoose.put(position,isChoose.get(position) != null && !isChoose.get(position));
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPigeonBean item) {
        helper.setText(R.id.tv_title, item.getUserNickName());
        helper.setText(R.id.tv_phone, item.getUserPhoneNumber());
        helper.setText(R.id.tv_address, item.getAddresData());
        // Uses the binding-adapter position; a null entry counts as unselected.
        Boolean isChosen = isChoose.get(helper.getBindingAdapterPosition());
        if (isChosen != null && isChosen) {
            helper.setBackgroundRes(R.id.ll_add_book,R.drawable.shape_owner_item_selected);
        } else {
            helper.setBackgroundRes(R.id.ll_add_book,R.drawable.shape_owner_item);
        }
    }
}
