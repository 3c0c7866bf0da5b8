/*
 * A plain data holder for a booking request, made of scalar fields plus two lists, one of id
 * strings and one of BookBaseShedVo entries, each with a getter and a setter. No method does more
 * than read or assign its field, and nothing is validated. The setters store the list they are
 * given, and the getters return that same reference, so later changes to the list by a caller show
 * up here.
 */
package com.nordator.kaier.bean;

import java.util.List;

public class AddBookVo {

    /**
     * id : 0
     * chargeEstimateNotesId : 0
     * estimatePigeonQuantity : 0
     * baseType : 0
     * type : 0
     * userNickName : string
     * userPhoneNumber : string
     * addres : string
     * addresData : string
     * latLng : string
     * estimateTime : string
     * sendTime : string
     * estimateArrivalsTime : string
     * driverPhoneNumber : string
     * tracking : string
     * remarks : string
     * baseInfoId : string
     * sourceIdsList : ["string"]
     * infoList : [{"baseInfoId":"string","pigeonQuantity":0,"supplyBaseId":0}]
     */

    private Integer id;
    /**
     * A boxed Integer, so, unlike baseType and type, it stays null when never set.
     */
    private Integer chargeEstimateNotesId;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String estimatePigeonQuantity;
    /**
     * A primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0; the
     * same holds for type.
     */
    private int baseType;
    private int type;
    private String userNickName;
    private String userPhoneNumber;
    private String addres;
    private String addresData;
    /**
     * Both coordinates are held in one String; nothing here fixes how they are joined inside it.
     */
    private String latLng;
    private String estimateTime;
    private String sendTime;
    private String estimateArrivalsTime;
    private String driverPhoneNumber;
    private String tracking;
    private String remarks;
    private String baseInfoId;
    /**
     * Null until set; no empty list is created by default.
     */
    private List<String> sourceIdsList;
    /**
     * Holds BookBaseShedVo entries; like sourceIdsList, it is null until set.
     */
    private List<BookBaseShedVo> infoList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getChargeEstimateNotesId() {
        return chargeEstimateNotesId;
    }

    public void setChargeEstimateNotesId(Integer chargeEstimateNotesId) {
        this.chargeEstimateNotesId = chargeEstimateNotesId;
    }

    public String getEstimatePigeonQuantity() {
        return estimatePigeonQuantity;
    }

    public void setEstimatePigeonQuantity(String estimatePigeonQuantity) {
        this.estimatePigeonQuantity = estimatePigeonQuantity;
    }

    public int getBaseType() {
        return baseType;
    }

    public void setBaseType(int baseType) {
        this.baseType = baseType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public String getAddres() {
        return addres;
    }

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public String getAddresData() {
        return addresData;
    }

    public void setAddresData(String addresData) {
        this.addresData = addresData;
    }

    public String getLatLng() {
        return latLng;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getEstimateArrivalsTime() {
        return estimateArrivalsTime;
    }

    public void setEstimateArrivalsTime(String estimateArrivalsTime) {
        this.estimateArrivalsTime = estimateArrivalsTime;
    }

    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    public void setDriverPhoneNumber(String driverPhoneNumber) {
        this.driverPhoneNumber = driverPhoneNumber;
    }

    public String getTracking() {
        return tracking;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBaseInfoId() {
        return baseInfoId;
    }

    public void setBaseInfoId(String baseInfoId) {
        this.baseInfoId = baseInfoId;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this object.
     */
    public List<String> getSourceIdsList() {
        return sourceIdsList;
    }

    public void setSourceIdsList(List<String> sourceIdsList) {
        this.sourceIdsList = sourceIdsList;
    }

    public List<BookBaseShedVo> getInfoList() {
        return infoList;
    }

    /**
     * No copy is made, and null is accepted.
     */
    public void setInfoList(List<BookBaseShedVo> infoList) {
        this.infoList = infoList;
    }



}
