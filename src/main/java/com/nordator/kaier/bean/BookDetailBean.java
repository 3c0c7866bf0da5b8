/*
 * Holds one booking's details as plain fields plus a list of UserDataListBean entries, one per
 * attached user record, with no logic beyond get and set. Setters store values unchecked and
 * getters return the same references, so a list handed to setUserDataList stays shared with the
 * caller. Primitive fields read 0 until set, and object fields read null.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A pick-up booking with its owners. */
public class BookDetailBean {
    private String addresData;
    /**
     * baseType and type are plain ints, so an unset value reads 0 and 0 cannot be told apart from
     * absence.
     */
    private int baseType;
    private String driverPhoneNumber;
    private String id;
    private String nickName;
    private String phoneNumber;
    private int type;
    /**
     * Null until setUserDataList is called, so callers iterating it must check for null as well as
     * for an empty list.
     */
    private List<UserDataListBean> userDataList;

    public String getAddresData() { return addresData; }
    public void setAddresData(String addresData) { this.addresData = addresData; }
    public int getBaseType() { return baseType; }
    public void setBaseType(int baseType) { this.baseType = baseType; }
    public String getDriverPhoneNumber() { return driverPhoneNumber; }
    public void setDriverPhoneNumber(String driverPhoneNumber) { this.driverPhoneNumber = driverPhoneNumber; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<UserDataListBean> getUserDataList() { return userDataList; }
    public void setUserDataList(List<UserDataListBean> userDataList) { this.userDataList = userDataList; }

    /**
     * One entry of userDataList. Its id and status are Integer rather than int, so they stay null
     * when not set and need a null check before unboxing, which otherwise throws
     * NullPointerException.
     */
    public static class UserDataListBean {
        private String addresData;
        private Integer id;
        private Integer status;
        private String userNickName;
        private String userPhoneNumber;

        public String getAddresData() { return addresData; }
        public void setAddresData(String addresData) { this.addresData = addresData; }
        public Integer getId() { return id; }
        public void setId(Integer id) { this.id = id; }
        public Integer getStatus() { return status; }
        public void setStatus(Integer status) { this.status = status; }
        public String getUserNickName() { return userNickName; }
        public void setUserNickName(String userNickName) { this.userNickName = userNickName; }
        public String getUserPhoneNumber() { return userPhoneNumber; }
        public void setUserPhoneNumber(String userPhoneNumber) { this.userPhoneNumber = userPhoneNumber; }
    }
}
