/*
 * Holds a hotel name and location with a three-level tree. Each HotelRoomTypeDTOSBean room type
 * has a start and end time and a list of HotelCustomerListBean groups, and each group holds a list
 * of HotelCustomerInfoListBean guest records. Reaching a guest takes two nested loops, and any
 * list along the way can be null. The shape resembles HotelSubmitVo, but the types are separate,
 * so values must be copied field by field between them.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A hotel booking with its room types and guests. */
public class HotelDetailBean {
    private String hotelName;
    private List<HotelRoomTypeDTOSBean> hotelRoomTypeDTOS;
    private String latLng;

    public String getHotelName() { return hotelName; }
    public void setHotelName(String hotelName) { this.hotelName = hotelName; }
    public List<HotelRoomTypeDTOSBean> getHotelRoomTypeDTOS() { return hotelRoomTypeDTOS; }
    public void setHotelRoomTypeDTOS(List<HotelRoomTypeDTOSBean> hotelRoomTypeDTOS) { this.hotelRoomTypeDTOS = hotelRoomTypeDTOS; }
    public String getLatLng() { return latLng; }
    public void setLatLng(String latLng) { this.latLng = latLng; }

    public static class HotelRoomTypeDTOSBean {
        /**
         * startTime and endTime are strings, and nothing here parses them or checks that the end
         * comes after the start.
         */
        private String endTime;
        private List<HotelCustomerListBean> hotelCustomerList;
        private String roomName;
        private String startTime;

        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public List<HotelCustomerListBean> getHotelCustomerList() { return hotelCustomerList; }
        public void setHotelCustomerList(List<HotelCustomerListBean> hotelCustomerList) { this.hotelCustomerList = hotelCustomerList; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }

        public static class HotelCustomerListBean {
            /**
             * Each HotelCustomerListBean wraps only this one list, so the grouping level carries
             * no data of its own.
             */
            private List<HotelCustomerInfoListBean> hotelCustomerInfoList;

            public List<HotelCustomerInfoListBean> getHotelCustomerInfoList() { return hotelCustomerInfoList; }
            public void setHotelCustomerInfoList(List<HotelCustomerInfoListBean> hotelCustomerInfoList) { this.hotelCustomerInfoList = hotelCustomerInfoList; }

            public static class HotelCustomerInfoListBean {
                private String identifier;
                private String name;
                private String phone;
                /**
                 * roomName also appears on the enclosing room type. The two are set independently
                 * and may differ.
                 */
                private String roomName;

                public String getIdentifier() { return identifier; }
                public void setIdentifier(String identifier) { this.identifier = identifier; }
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public String getPhone() { return phone; }
                public void setPhone(String phone) { this.phone = phone; }
                public String getRoomName() { return roomName; }
                public void setRoomName(String roomName) { this.roomName = roomName; }
            }
        }
    }
}
