/*
 * Lists pigeon ring numbers and colours for a pickup. When type is 1, each row can also be marked
 * accepted or rejected through two icons. Choice state lives in isChoose, keyed by list position.
 * The constructor marks every row chosen, setChoose changes one row and redraws it, and
 * getChooseData collects the records still marked chosen.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GetPigeonListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetPigeonDetailAdapter extends BaseQuickAdapter<GetPigeonListBean.DataListBean, BaseViewHolder> {
    int type = 0;

    public GetPigeonDetailAdapter(int layoutResId, @Nullable List<GetPigeonListBean.DataListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
        // Runs after the field initializers, so isChoose already exists when this is called, and
        // every row starts out chosen.
        initIsChoose();

    }

    @Override
    protected void convert(BaseViewHolder helper, GetPigeonListBean.DataListBean item) {
        helper.setText(R.id.tv_color, item.getColorName());
        helper.setText(R.id.tv_num, item.getRingNum());
        // For any other type, the icons stay as the layout defines them and no icon clicks are
        // registered.
        if (type == 1) {
            // A position with no entry gives null, and the row is then drawn as not chosen.
            Boolean isChosen = isChoose.get(helper.getBindingAdapterPosition());
            if (isChosen != null && isChosen) {
                helper.setImageResource(R.id.iv_choose, R.mipmap.pigeon_ok_choose);
                helper.setImageResource(R.id.iv_unchoose, R.mipmap.pigeon_close_unchoose);
            } else {
                helper.setImageResource(R.id.iv_choose, R.mipmap.pigeon_ok_unchoose);
                helper.setImageResource(R.id.iv_unchoose, R.mipmap.pigeon_close_choose);
            }

            helper.addOnClickListener(R.id.iv_choose);
            helper.addOnClickListener(R.id.iv_unchoose);
        }

    }
    Map<Integer, Boolean> isChoose = new HashMap<>();


    /**
     * Resets the map to one true entry per current item. A list that is empty at this point leaves
     * the map empty.
     */
    public void initIsChoose() {
        isChoose.clear();
        for (int i = 0; i < getData().size(); i++) {
            isChoose.put(i, true);
        }
    }

    public void setChoose(int pos, boolean status) {
        isChoose.put(pos, status);
        notifyItemChanged(pos);
    }

    /**
     * Entries are read in map order. Each key must still be a valid index of getData(), because it
     * is passed straight to get().
     */
    public List<GetPigeonListBean.DataListBean> getChooseData() {
        List<GetPigeonListBean.DataListBean> list = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : isChoose.entrySet()) {
            if (entry.getValue()) {
                list.add(getData().get(entry.getKey()));
            }
        }
        return list;
    }
}
