/*
 * Lists the booked guests of a hotel stay, one guest per row with room, name, phone and ID number.
 * The adapter keeps no state of its own; the rows are exactly the list it was given.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.HotelDetailBean;

import java.util.List;

/** Booked guests of a hotel stay: room, name, phone and ID number. */
public class VisitHotelDetailAdapter extends BaseQuickAdapter<HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean.HotelCustomerInfoListBean, BaseViewHolder> {

    public VisitHotelDetailAdapter(int layoutResId, @Nullable List<HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean.HotelCustomerInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean.HotelCustomerInfoListBean item) {
        // All four fields are set on every bind, so a recycled row never keeps a previous guest's
        // text.
        helper.setText(R.id.tv_room_name, item.getRoomName());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_identifier, item.getIdentifier());
    }
}
