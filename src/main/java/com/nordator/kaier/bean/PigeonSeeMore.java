/*
 * Plain holder of contact, location, type and quantity fields, each paired with a getter and
 * setter that only read or assign and never validate. Several fields are declared between or after
 * the accessors that use them; Java lets methods use fields declared later, so this ordering has
 * no effect.
 */
package com.nordator.kaier.bean;

public class PigeonSeeMore {
    private String addres;

    public String getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    private String estimateTime;//预计到达时间
    private String connectType;
    /**
     * Stored as text, so leading zeros and a plus sign survive, but nothing checks the format;
     * sparePhoneNumber behaves the same way.
     */
    private String userPhoneNumber;//联系电话

    public String getConnectType() {
        return connectType;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    /**
     * The numeric fields baseShedInfoId, type and estimatePigeonQuantity are int, so they read 0
     * before being set and cannot be told apart from a real 0.
     */
    private int baseShedInfoId;//鸽舍id
    /**
     * type and typeName are set separately; changing type does not refresh typeName, so both must
     * be set together to stay consistent.
     */
    private int type;//类型
    private String addresData;//详细地址
    private String sparePhoneNumber;//备用人手机号码
    private String typeName;//类型名称
    private String affiliation;
    private String spareName;//备用人名称
    private String remarks;//用户备注

    private String chineseName;

    public int getBaseShedInfoId() {
        return baseShedInfoId;
    }

    public void setBaseShedInfoId(int baseShedInfoId) {
        this.baseShedInfoId = baseShedInfoId;
    }


    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAddres() {
        return addres;
    }

    /**
     * addres and addresData are independent strings, and setting one leaves the other as it was.
     */
    public void setAddres(String addres) {
        this.addres = addres;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSparePhoneNumber() {
        return sparePhoneNumber;
    }

    public void setSparePhoneNumber(String sparePhoneNumber) {
        this.sparePhoneNumber = sparePhoneNumber;
    }

    public String getAddresData() {
        return addresData;
    }

    public void setAddresData(String addresData) {
        this.addresData = addresData;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }


    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }
    public String getSpareName() {
        return spareName;
    }

    public void setSpareName(String spareName) {
        this.spareName = spareName;
    }

    //用户名字
    private String userNickName;
    //预估鸽子数量
    private int estimatePigeonQuantity;


    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getEstimatePigeonQuantity() {
        return estimatePigeonQuantity;
    }

    /**
     * Accepts any int, including a negative one; no lower bound is enforced here.
     */
    public void setEstimatePigeonQuantity(int estimatePigeonQuantity) {
        this.estimatePigeonQuantity = estimatePigeonQuantity;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Stored as given; both null and an empty string are accepted.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


}
