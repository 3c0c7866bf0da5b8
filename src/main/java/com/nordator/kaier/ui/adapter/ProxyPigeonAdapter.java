/*
 * Fills each row of a list of MineBookBean records with the person's Chinese name, the phone and
 * region name from their pay fields, and a type label.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class ProxyPigeonAdapter extends BaseQuickAdapter<MineBookBean, BaseViewHolder> {

    public ProxyPigeonAdapter(int layoutResId, @Nullable List<MineBookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineBookBean item) {
        // The type text is not stored on the record; KaierUtils.getNewBookNameType derives it from
        // the inDistribution value each time the row is bound.
        holder.setText(R.id.tv_name, item.getUserChineseName())
                .setText(R.id.tv_phone, item.getPayPigeonPhone())
                .setText(R.id.tv_address, item.getPayPigeonRegionName())
                .setText(R.id.tv_type, KaierUtils.getNewBookNameType(item.getInDistribution()));
    }
}
