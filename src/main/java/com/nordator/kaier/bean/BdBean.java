/*
 * Mirrors the suggestion answer in three nested levels: the envelope with status, message and
 * result list, one ResultBean per place, and a LocationBean for its coordinates.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** Answer of the Baidu place-suggestion API: status 0 is success, result the suggested places. */
public class BdBean {
    private int status;
    private String message;
    /**
     * Null until set, so an answer without results leaves it null rather than empty.
     */
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<ResultBean> getResult() { return result; }
    public void setResult(List<ResultBean> result) { this.result = result; }

    public static class ResultBean {
        private String name;
        private String address;
        private String city;
        private String district;
        private String uid;
        /**
         * A nested object that is null until set, so check it before reading lat or lng.
         */
        private LocationBean location;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getDistrict() { return district; }
        public void setDistrict(String district) { this.district = district; }
        public String getUid() { return uid; }
        public void setUid(String uid) { this.uid = uid; }
        public LocationBean getLocation() { return location; }
        public void setLocation(LocationBean location) { this.location = location; }
    }

    public static class LocationBean {
        /**
         * Plain doubles that read 0.0 when unset, so a missing coordinate looks like a real zero.
         */
        private double lat;
        private double lng;

        public double getLat() { return lat; }
        public void setLat(double lat) { this.lat = lat; }
        public double getLng() { return lng; }
        public void setLng(double lng) { this.lng = lng; }
    }
}
