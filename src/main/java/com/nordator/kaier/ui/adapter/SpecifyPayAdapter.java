/*
 * Builds a two-level payment picker in which each outer row is a pigeon with a check box and a
 * nested 8-column grid of designation positions. Every grid is built on the one positionList. A
 * nested SpecifyPositionAdapter is cached per outer position so grid selections survive scrolling,
 * and the row box checks or clears its whole grid. getAllPrice walks the cached grids, copies each
 * selection onto its pigeon and sums the amounts, while getIds and getNames flatten a selection
 * into parallel arrays.
 */
package com.nordator.kaier.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.SpecifyPositionBean;
import com.nordator.kaier.util.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecifyPayAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    /**
     * Row box state keyed by outer layout position; an absent key reads as unchecked.
     */
    Map<Integer, Boolean> check = new HashMap<>();
    List<SpecifyPositionBean> positionList = new ArrayList<>();
    /**
     * Only rows that have been bound get an entry, so rows never scrolled into view are absent
     * from getAllPrice.
     */
    Map<Integer, SpecifyPositionAdapter> adapterMap = new HashMap<>();


    public SpecifyPayAdapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {

        helper.setText(R.id.tv_code, item.getRingNum())
                .setText(R.id.tv_color, item.getColorName());
        CheckBox cb_check = helper.getView(R.id.cb_check);
        RecyclerView rv_data = helper.getView(R.id.rv_data);
        rv_data.setLayoutManager(new GridLayoutManager(getRecyclerView().getContext(), 8, RecyclerView.VERTICAL, false));
        rv_data.setItemViewCacheSize(100);
        SpecifyPositionAdapter dataAdapter;
        // The first bind of a position creates its grid adapter with that pigeon's grouping ids;
        // later binds reattach the cached one, keeping its check map.
        if (!adapterMap.containsKey(helper.getLayoutPosition())) {
            dataAdapter = new SpecifyPositionAdapter(R.layout.item_specify_position, positionList, item.getSpecifyGroupingInfoIdList());
            dataAdapter.bindToRecyclerView(rv_data);
            adapterMap.put(helper.getLayoutPosition(), dataAdapter);
        } else {
            dataAdapter = adapterMap.get(helper.getLayoutPosition());
            rv_data.setAdapter(dataAdapter);
        }

        // Detaching first stops the restore below from firing the listener left from the view's
        // previous row, which would call allCheck on that row's grid.
        cb_check.setOnCheckedChangeListener(null);
        cb_check.setChecked(check.containsKey(helper.getLayoutPosition()) && check.get(helper.getLayoutPosition()));
        SpecifyPositionAdapter finalDataAdapter = dataAdapter;
        // The box is already restored before the listener is attached, so the restore below does
        // not change it. A user change applies allCheck to the nested grid.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                finalDataAdapter.allCheck(isChecked);
                check.put(helper.getLayoutPosition(), isChecked);
            }
        });
        if (check.containsKey(helper.getLayoutPosition())) {
            cb_check.setChecked(check.get(helper.getLayoutPosition()));
        } else {
            cb_check.setChecked(false);
        }
    }

    public List<SpecifyPositionBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<SpecifyPositionBean> positionList) {
        // Cached grid adapters keep the list they were built with; only grids created after this
        // call see the new list.
        this.positionList = positionList;
        notifyDataSetChanged();
    }

    /**
     * This also writes each grid's selection onto its pigeon, so it must run before positions are
     * read off the records; one row with 10 and 5.5 checked and another with 20 checked give a
     * total of 35.5.
     */
    public String getAllPrice() {
        String price = "0";
        for (Map.Entry<Integer, SpecifyPositionAdapter> entry : adapterMap.entrySet()) {
            List<SpecifyPositionBean> list = entry.getValue().getCheckData();
            getData().get(entry.getKey()).setPositionList(list);
            // Empty selections add nothing to the total but have already been written back as
            // empty lists.
            if (list.size() != 0) {
                price = MathUtils.add(getPrice(list), price, 2);
            }
        }
        return price;
    }

    /**
     * Starts from "0", so an empty list yields zero; amounts are added in list order through
     * MathUtils.add with 2 as its last argument.
     */
    public String getPrice(List<SpecifyPositionBean> list) {
        String price = "0";
        for (SpecifyPositionBean item : list) {
            price = MathUtils.add(item.getAmount().toString(), price, 2);
        }
        return price;
    }

    /**
     * Index i here and in getNames refers to the same position; an empty list gives arrays of
     * length 0.
     */
    public int[] getIds(List<SpecifyPositionBean> list) {
        int[] ids = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ids[i] = list.get(i).getId();
        }
        return ids;
    }

    public String[] getNames(List<SpecifyPositionBean> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        return names;
    }
}
