/*
 * Renders one row per pigeon pickup request with a status label colored by status, the user's
 * nickname, the converted estimate time, the phone number, a fixed send type text and the address.
 * The phone view is also a child click target.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class ProxyGetPigeonAdapter extends BaseQuickAdapter<GetPigeonBean, BaseViewHolder> {

    public ProxyGetPigeonAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPigeonBean item) {
        // Every branch sets the colors of both the status and the phone views, so a recycled row
        // never keeps a color from its previous item.
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ok_orange));
            // Status 0 shows the status name, then the estimated quantity, then the unit 只: a name
            // S with a quantity of 5 reads "S5只".
            helper.setText(R.id.tv_status, String.format("%s%s只", item.getStatusName(), item.getEstimatePigeonQuantity()));
            helper.setTextColor(R.id.tv_phone, mContext.getResources().getColor(R.color.ok_orange));
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ok_orange));
            helper.setTextColor(R.id.tv_phone, mContext.getResources().getColor(R.color.ok_orange));
            // Status 1 replaces the status name with the fixed text "collected" (已收鸽).
            helper.setText(R.id.tv_status, "已收鸽");
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.status_green_color));
            helper.setText(R.id.tv_status, item.getStatusName());
            helper.setTextColor(R.id.tv_phone, mContext.getResources().getColor(R.color.status_green_color));
        }
        helper.setText(R.id.tv_name, item.getUserNickName());
        helper.setText(R.id.tv_date, KaierUtils.convertTime(item.getEstimateTime()));
        helper.setText(R.id.tv_phone, item.getUserPhoneNumber());
        // Every row shows the same send type text, "proxy pickup" (代理接鸽).
        helper.setText(R.id.tv_send_type, "代理接鸽");
        helper.setText(R.id.tv_phone, item.getUserPhoneNumber());
        helper.setText(R.id.tv_address, item.getAddresData());
        // Taps on the phone number reach the host through the child click listener.
        helper.addOnClickListener(R.id.tv_phone);
    }
}
