/*
 * Shows one empty guest entry row for each person booked into a single room, for the user to fill
 * in. onCreate reads the room JSON and the room's position from the arguments. initData parses the
 * room as a HotelSubmitVo, creates one blank HotelCustomerInfoListBean per person, and passes the
 * list, the room id and the position to VisitHotelRoomAdapter.
 */
package com.nordator.kaier.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.HotelSubmitVo;
import com.nordator.kaier.ui.adapter.VisitHotelRoomAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户列表
 */
public class VisitRoomFragment extends KaierBaseFg {


    @BindView(R.id.rv_room)
    RecyclerView rvRoom;

    private String data;
    /**
     * Bundle.getInt gives 0 when the "position" key is absent.
     */
    private int position;
    private VisitHotelRoomAdapter dataAdapter;
    private List<HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean> dataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("_k_data");
            position = bundle.getInt("position");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_visit_hotel_room;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        rvRoom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        // data must hold a HotelSubmitVo JSON string; it is parsed without an empty check.
        HotelSubmitVo hotelSubmitVo = JSON.parseObject(data, HotelSubmitVo.class);
        // One blank entry per person, for example peopleNum 3 gives three rows, and 0 gives an
        // empty list.
        for (int i = 0; i < hotelSubmitVo.getPeopleNum(); i++) {
            dataList.add(new HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean());
        }
        // The room id and position go to the adapter with the rows, so it can tie the entries to
        // this room.
        dataAdapter = new VisitHotelRoomAdapter(R.layout.item_visit_room, dataList, hotelSubmitVo.getRoomId(), position);
        dataAdapter.bindToRecyclerView(rvRoom);
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

}
