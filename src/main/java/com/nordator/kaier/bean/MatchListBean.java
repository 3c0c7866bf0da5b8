/*
 * Wraps a page of RecordsBean entries, each a flat set of strings plus one int status, with no
 * logic beyond get and set. The records hold names, times, a phone number, remarks, ring numbers
 * and urls. Every value is stored as given, and nothing here validates or reshapes it.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of match entries. */
public class MatchListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    public static class RecordsBean {
        private String createdTime;
        private String gameInfoName;
        private String gameName;
        /**
         * payBountyCount is stored as a String, so numeric use needs a parse, which throws on null
         * or non-numeric text.
         */
        private String payBountyCount;
        private String phone;
        private String remarks;
        /**
         * ringNums is a single string that nothing here splits or validates, so any per-ring
         * handling belongs to the caller.
         */
        private String ringNums;
        private String serviceRemark;
        /**
         * status is an int code and statusName is a separate string. Setting one leaves the other
         * unchanged, and an unset status reads 0.
         */
        private int status;
        private String statusName;
        private String sysUserName;
        /**
         * urls is one string, like ringNums, and splitting it is left to the caller.
         */
        private String urls;
        private String userName;

        public String getCreatedTime() { return createdTime; }
        public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
        public String getGameInfoName() { return gameInfoName; }
        public void setGameInfoName(String gameInfoName) { this.gameInfoName = gameInfoName; }
        public String getGameName() { return gameName; }
        public void setGameName(String gameName) { this.gameName = gameName; }
        public String getPayBountyCount() { return payBountyCount; }
        public void setPayBountyCount(String payBountyCount) { this.payBountyCount = payBountyCount; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getRemarks() { return remarks; }
        public void setRemarks(String remarks) { this.remarks = remarks; }
        public String getRingNums() { return ringNums; }
        public void setRingNums(String ringNums) { this.ringNums = ringNums; }
        public String getServiceRemark() { return serviceRemark; }
        public void setServiceRemark(String serviceRemark) { this.serviceRemark = serviceRemark; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getStatusName() { return statusName; }
        public void setStatusName(String statusName) { this.statusName = statusName; }
        public String getSysUserName() { return sysUserName; }
        public void setSysUserName(String sysUserName) { this.sysUserName = sysUserName; }
        public String getUrls() { return urls; }
        public void setUrls(String urls) { this.urls = urls; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }
}
