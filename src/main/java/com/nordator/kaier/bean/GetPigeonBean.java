/*
 * Holds one booking record as flat fields: address, phones, estimated quantity and time,
 * coordinates, status and type, with no nested types and no logic beyond get and set.
 */
package com.nordator.kaier.bean;

/** A pigeon collection (pick-up) booking on the map and in lists. */
public class GetPigeonBean {
    private String addresData;
    private String driverPhoneNumber;
    /**
     * estimatePigeonQuantity and estimateTime are strings that nothing here parses or checks, so a
     * caller wanting a number or a time must convert them and handle bad text itself.
     */
    private String estimatePigeonQuantity;
    private String estimateTime;
    private int id;
    /**
     * latLng is a single string, and splitting or parsing it is left to the caller, which must
     * also handle null.
     */
    private String latLng;
    /**
     * status is an int code and statusName is a separate string. Neither setter updates the other,
     * so keep them in step when changing one.
     */
    private int status;
    private String statusName;
    private int type;
    private String userNickName;
    private String userPhoneNumber;

    public String getAddresData() { return addresData; }
    public void setAddresData(String addresData) { this.addresData = addresData; }
    public String getDriverPhoneNumber() { return driverPhoneNumber; }
    public void setDriverPhoneNumber(String driverPhoneNumber) { this.driverPhoneNumber = driverPhoneNumber; }
    public String getEstimatePigeonQuantity() { return estimatePigeonQuantity; }
    public void setEstimatePigeonQuantity(String estimatePigeonQuantity) { this.estimatePigeonQuantity = estimatePigeonQuantity; }
    public String getEstimateTime() { return estimateTime; }
    public void setEstimateTime(String estimateTime) { this.estimateTime = estimateTime; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLatLng() { return latLng; }
    public void setLatLng(String latLng) { this.latLng = latLng; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getStatusName() { return statusName; }
    public void setStatusName(String statusName) { this.statusName = statusName; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUserNickName() { return userNickName; }
    public void setUserNickName(String userNickName) { this.userNickName = userNickName; }
    public String getUserPhoneNumber() { return userPhoneNumber; }
    public void setUserPhoneNumber(String userPhoneNumber) { this.userPhoneNumber = userPhoneNumber; }
}
