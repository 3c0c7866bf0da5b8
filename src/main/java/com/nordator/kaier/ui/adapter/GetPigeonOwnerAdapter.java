/*
 * Shows each pigeon owner's pickup request with nickname, phone, address and send type, colouring
 * the status and phone together by status. The driver's phone row appears only for logistics
 * sends. Taps on the phone number go to the host's item-child click listener.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.bean.enums.SendType;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class GetPigeonOwnerAdapter extends BaseQuickAdapter<GetPigeonBean, BaseViewHolder> {

    public GetPigeonOwnerAdapter(int layoutResId, @Nullable List<GetPigeonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPigeonBean item) {
        // Status 0 appends the estimated pigeon count; for example, status name N with count 5
        // reads N5只. Status 1 shows the name alone. Both are orange, and every other status is
        // green.
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ok_orange));
            helper.setText(R.id.tv_status, String.format("%s%s只", item.getStatusName(), item.getEstimatePigeonQuantity()));
            helper.setTextColor(R.id.tv_phone, mContext.getResources().getColor(R.color.ok_orange));
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ok_orange));
            helper.setTextColor(R.id.tv_phone, mContext.getResources().getColor(R.color.ok_orange));
            helper.setText(R.id.tv_status, item.getStatusName());
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.status_green_color));
            helper.setText(R.id.tv_status, item.getStatusName());
            helper.setTextColor(R.id.tv_phone, mContext.getResources().getColor(R.color.status_green_color));
        }
        helper.setText(R.id.tv_name, item.getUserNickName());
        helper.setText(R.id.tv_phone, item.getUserPhoneNumber());
        // The base type label is fixed text, the same for every row.
        helper.setText(R.id.tv_base_type, "示例接鸽");
        // The send type label is looked up by KaierUtils from the numeric type.
        helper.setText(R.id.tv_type, KaierUtils.getSendType(item.getType()));
        helper.setText(R.id.tv_phone, item.getUserPhoneNumber());
        helper.setText(R.id.tv_address, item.getAddresData());
        helper.addOnClickListener(R.id.tv_phone);
        // setGone takes a visible flag, so the driver phone row is shown and filled only when the
        // type equals SendType.LOGISTICS.
        if (item.getType() == SendType.LOGISTICS.getType()) {
            helper.setGone(R.id.ll_driver_phone, true);
            helper.setText(R.id.tv_driver_phone, item.getDriverPhoneNumber());
        } else {
            helper.setGone(R.id.ll_driver_phone, false);
        }

    }
}
