/*
 * Shows each enrollment's status text, its amount formatted with 2 passed as the second argument,
 * and its creation time. Each row also holds a nested three-column grid listing the entries
 * attached to that enrollment. The grid gets a fresh EnrollSubAdapter on every bind.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.EnrollBean;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.MathUtils;

import java.util.List;

public class EnrollAdapter extends BaseQuickAdapter<EnrollBean, BaseViewHolder> {

    public EnrollAdapter(int layoutResId, @Nullable List<EnrollBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollBean item) {
        helper.setText(R.id.tv_status, KaierUtils.getEnrollStatus(item.getStatus()));
        helper.setText(R.id.tv_price, MathUtils.convertData(item.getAmount(), 2));
        helper.setText(R.id.tv_time, KaierUtils.convertTime(item.getCreatedTime()));
        RecyclerView rvData = helper.getView(R.id.rv_data);
        // A new three-column vertical grid manager is set on each bind because the nested
        // RecyclerView is reused across rows.
        GridLayoutManager layoutManager = new GridLayoutManager(helper.getConvertView().getContext(), 3, RecyclerView.VERTICAL, false);
        rvData.setLayoutManager(layoutManager);
        if (item.getExpandData() != null) {
            // bindToRecyclerView attaches the new sub adapter to rvData and replaces whatever
            // adapter the recycled view held.
            EnrollSubAdapter adapter = new EnrollSubAdapter(R.layout.item_enroll_sub, item.getExpandData());
            adapter.bindToRecyclerView(rvData);
        } else {
            // With no expand data the adapter is cleared, so a recycled row does not keep the
            // previous enrollment's grid.
            rvData.setAdapter(null);
        }


    }
}
