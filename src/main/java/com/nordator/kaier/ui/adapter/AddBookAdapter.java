/*
 * Shows enrolment records as rows, each with its amount, creation time and a nested three-column
 * grid of its expand data, and highlights one chosen row. isChoose maps row position to selection:
 * init seeds every current position with false, setChoose marks exactly one position true and
 * rebinds all rows, and convert reads the map to pick the selected or plain background. The
 * constructor does not call init, so a position without an entry is drawn as unselected.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.EnrollBean;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.MathUtils;
import com.nordator.kaier.widget.NoTouchRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBookAdapter extends BaseQuickAdapter<EnrollBean, BaseViewHolder> {

    /**
     * Keyed by adapter position rather than by item, so after the data changes an entry applies to
     * whatever item now sits at that index.
     */
    Map<Integer,Boolean> isChoose = new HashMap<>();

    public AddBookAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void init() {
        for (int i = 0; i < getData().size(); i++) {
            isChoose.put(i,false);
        }
    }

    public Map<Integer, Boolean> getIsChoose() {
        return isChoose;
    }

    /**
     * Writes an entry for every index from 0 to size-1. With 3 rows, setChoose(1) gives {0:false,
     * 1:true, 2:false}, and a position outside that range leaves every row false.
     */
    public void setChoose(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                isChoose.put(i,true);
            } else {
                isChoose.put(i,false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollBean item) {
        helper.setText(R.id.tv_pay, MathUtils.convertData(item.getAmount(),2));
        helper.setText(R.id.tv_time, KaierUtils.convertTime(item.getCreatedTime()));
        NoTouchRecyclerView recyclerView = helper.getView(R.id.rv_data);
        // A new layout manager and nested adapter are built on each bind, so a recycled row always
        // shows this item's expand data.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new AddBookSubAdapter(R.layout.item_name, item.getExpandData()));
        // A null entry, meaning a position never seeded, counts as not chosen.
        Boolean isChosen = isChoose.get(helper.getAdapterPosition());
        if (isChosen != null && isChosen) {
            helper.setBackgroundRes(R.id.ll_add_book,R.drawable.shape_owner_item_selected);
        } else {
            helper.setBackgroundRes(R.id.ll_add_book,R.drawable.shape_owner_item);
        }
    }
}
