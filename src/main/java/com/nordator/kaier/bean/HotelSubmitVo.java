/*
 * Holds one room type to book (room id and name, number of rooms, people per room and stay dates)
 * with no logic beyond get and set. It also holds a list of HotelCustomerListBean groups, each
 * wrapping HotelCustomerInfoListBean guest records. Nothing here ties roomNum or peopleNum to the
 * sizes of those lists, so a caller filling them must keep the counts consistent.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A booked hotel room type: rooms, guests per room and stay dates. */
public class HotelSubmitVo {
    private String endTime;
    private List<HotelCustomerListBean> hotelCustomerList;
    /**
     * peopleNum and roomNum are ints, so a room type never filled in reads 0 rather than null.
     */
    private int peopleNum;
    private int roomId;
    private String roomName;
    private int roomNum;
    private String startTime;

    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public List<HotelCustomerListBean> getHotelCustomerList() { return hotelCustomerList; }
    public void setHotelCustomerList(List<HotelCustomerListBean> hotelCustomerList) { this.hotelCustomerList = hotelCustomerList; }
    public int getPeopleNum() { return peopleNum; }
    public void setPeopleNum(int peopleNum) { this.peopleNum = peopleNum; }
    public int getRoomId() { return roomId; }
    public void setRoomId(int roomId) { this.roomId = roomId; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public int getRoomNum() { return roomNum; }
    public void setRoomNum(int roomNum) { this.roomNum = roomNum; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }

    public static class HotelCustomerListBean {
        private List<HotelCustomerInfoListBean> hotelCustomerInfoList;

        public List<HotelCustomerInfoListBean> getHotelCustomerInfoList() { return hotelCustomerInfoList; }
        public void setHotelCustomerInfoList(List<HotelCustomerInfoListBean> hotelCustomerInfoList) { this.hotelCustomerInfoList = hotelCustomerInfoList; }

        /**
         * Guest records here carry identifier, name and phone but no roomName, unlike the matching
         * type in HotelDetailBean.
         */
        public static class HotelCustomerInfoListBean {
            private String identifier;
            private String name;
            private String phone;

            public String getIdentifier() { return identifier; }
            public void setIdentifier(String identifier) { this.identifier = identifier; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getPhone() { return phone; }
            public void setPhone(String phone) { this.phone = phone; }
        }
    }
}
