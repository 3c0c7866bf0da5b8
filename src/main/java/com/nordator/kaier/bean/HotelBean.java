/*
 * Holds a hotel tied to a base shed id, with its location string, its name and a list of
 * HotelRoomTypeEntitiesBean room types, and no logic beyond get and set.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** The hotel of a base shed with its room types. */
public class HotelBean {
    private int baseShedId;
    /**
     * Null until set. The getter returns the stored list itself, so callers share it.
     */
    private List<HotelRoomTypeEntitiesBean> hotelRoomTypeEntities;
    private String latLng;
    private String name;

    public int getBaseShedId() { return baseShedId; }
    public void setBaseShedId(int baseShedId) { this.baseShedId = baseShedId; }
    public List<HotelRoomTypeEntitiesBean> getHotelRoomTypeEntities() { return hotelRoomTypeEntities; }
    public void setHotelRoomTypeEntities(List<HotelRoomTypeEntitiesBean> hotelRoomTypeEntities) { this.hotelRoomTypeEntities = hotelRoomTypeEntities; }
    public String getLatLng() { return latLng; }
    public void setLatLng(String latLng) { this.latLng = latLng; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public static class HotelRoomTypeEntitiesBean {
        private int id;
        /**
         * peopleNum is an int and reads 0 when unset, so any capacity arithmetic must treat 0 as
         * possibly missing.
         */
        private int peopleNum;
        private String roomName;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getPeopleNum() { return peopleNum; }
        public void setPeopleNum(int peopleNum) { this.peopleNum = peopleNum; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
    }
}
