/*
 * Shows the stay dates and a flat list of customer entries built from hotel room-type data, which
 * arrives as a JSON array argument. onCreate reads the arguments. initData parses the array, shows
 * the first room type's start and end times, and flattens every room type's customer lists into
 * one list for the adapter. The adapter is created even without data, in which case the list is
 * simply empty.
 */
package com.nordator.kaier.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.HotelDetailBean;
import com.nordator.kaier.ui.adapter.VisitHotelDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class VisitHotelDetailFragment extends KaierBaseFg {
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.rv_room)
    RecyclerView rvRoom;
    /**
     * JSON array of room types read from the _k_data argument; null when that argument is absent.
     */
    private String data;
    /**
     * Parsed room types; set only when data is non-empty.
     */
    private List<HotelDetailBean.HotelRoomTypeDTOSBean> hotelBean;
    private VisitHotelDetailAdapter dataAdapter;
    /**
     * Flattened customer entries that back the adapter.
     */
    private List<HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean.HotelCustomerInfoListBean> dataList;
    private String userId;
    private String agencyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("_k_data");
            userId = bundle.getString("userId");
            agencyId = bundle.getString("agencyId");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_visit_hotel_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        rvRoom.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            hotelBean = JSON.parseArray(data, HotelDetailBean.HotelRoomTypeDTOSBean.class);
            // The start and end times come from the first room type only.
            tvStart.setText(hotelBean.get(0).getStartTime());
            tvEnd.setText(hotelBean.get(0).getEndTime());
            // All entries are added before the adapter is built around dataList.
            dataList.addAll(convertListData());
        }
        dataAdapter = new VisitHotelDetailAdapter(R.layout.item_visit_hotel_detail, dataList);
        dataAdapter.bindToRecyclerView(rvRoom);
        getData();
    }

    // Flattens all room types' customers into one list, tagging each with its room name
    private List<HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean.HotelCustomerInfoListBean> convertListData() {
        List<HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean.HotelCustomerInfoListBean> list = new ArrayList<>();
        for (HotelDetailBean.HotelRoomTypeDTOSBean bean : hotelBean) {
            List<HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean> hotelCustomerList = bean.getHotelCustomerList();
            // Entries are added room type by room type, then customer list by customer list. For
            // example, a room type with two lists of two entries each adds four items in sequence.
            for (HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean customerListBean : hotelCustomerList) {
                List<HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean.HotelCustomerInfoListBean> infoList = customerListBean.getHotelCustomerInfoList();
                for (HotelDetailBean.HotelRoomTypeDTOSBean.HotelCustomerListBean.HotelCustomerInfoListBean item : infoList) {
                    // The room name is written onto each parsed customer item itself, so the
                    // objects reached through hotelBean change as well.
                    item.setRoomName(bean.getRoomName());
                    list.add(item);
                }

            }

        }
        return list;
    }

    @Override
    protected void initEvent() {

    }

    private void getData() {

    }
}
