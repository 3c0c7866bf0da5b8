/*
 * Event carrying a list position, a room id and the people entered for that room. It exposes only
 * getters, though its fields are package-private and so writable within the package.
 */
package com.nordator.kaier.bean.event;

import com.nordator.kaier.bean.HotelSubmitVo;

import java.util.List;

/**
 * @describe 输入住宿人数处理
 */
public class InputHotelPeopleEvent {

    /**
     * Both ints are set once in the constructor, and there are no setters for them.
     */
    int position, roomId;

    /**
     * Held by reference, so edits to the list after the event is sent change what receivers read.
     */
    List<HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean> peopleInfo;

    public InputHotelPeopleEvent(int position, int roomId, List<HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean> peopleInfo) {
        this.position = position;
        this.roomId = roomId;
        this.peopleInfo = peopleInfo;
    }

    public int getPosition() {
        return position;
    }

    public int getRoomId() {
        return roomId;
    }

    public List<HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean> getPeopleInfo() {
        return peopleInfo;
    }
}
