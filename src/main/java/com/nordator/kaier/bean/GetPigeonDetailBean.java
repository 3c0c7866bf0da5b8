/*
 * Holds one detailed record made of audit fields, a serial number, status and type codes, user,
 * driver and base contact data, address and location text, estimated and actual pigeon quantities,
 * several time fields and a list of nested InfoListBean entries. Each InfoListBean repeats the
 * audit fields and adds a nickname, shed id and name, pigeon data text, status codes and an
 * untyped pigeon list. Every accessor in both classes reads or overwrites one field, with no
 * checks, conversions or links between fields, so the outer record and its entries are filled
 * independently and can disagree.
 */
package com.nordator.kaier.bean;

import java.util.List;

public class GetPigeonDetailBean {


    /**
     * int fields such as id, status and type read 0 until set, and reference fields read null, so
     * a caller cannot tell an unset code from 0 without other information.
     */
    private int id;
    private int createdBy;
    private Object createdByName;
    private String createdTime;
    private Object updatedBy;
    private Object updatedByName;
    private String updatedTime;
    /**
     * serialNumber is a String stored as text; no uniqueness or format is checked here.
     */
    private String serialNumber;
    /**
     * status is only an int; no accessor maps it to text, and any value, negative included, is
     * stored.
     */
    private int status;
    private int driverSysUserId;
    private String addres;
    /**
     * addres, addresName and addresData are three independent Strings; setting one leaves the
     * other two as they were.
     */
    private String addresName;
    /**
     * latLng is one String; nothing here splits or parses it into latitude and longitude, so its
     * format is whatever the caller stored.
     */
    private String latLng;
    private int sysUserId;
    /**
     * estimatePigeonQuantity and actualPigeonQuantity are separate ints with no check that one
     * relates to the other.
     */
    private int estimatePigeonQuantity;
    private int actualPigeonQuantity;
    private int gamePlanInfoId;
    private int baseShedInfoId;
    private String baseShedInfoName;
    /**
     * estimateArrivalsTime, estimateBaseTime, accmplishTime and sendTime are typed Object while
     * estimateTime, createdTime and updatedTime are Strings, so the Object ones must be tested or
     * cast before use and a wrong cast fails at run time.
     */
    private Object estimateArrivalsTime;
    private Object estimateBaseTime;
    /**
     * pigeonVerificationImgs and ringNumData are single Strings; any list they encode is left to
     * callers to split.
     */
    private String pigeonVerificationImgs;
    /**
     * color is a String here, unlike the int color in BookBaseShedVo.DataListBean, so values
     * cannot be copied between the two without conversion.
     */
    private String color;
    private String ringNumData;
    /**
     * driverPhoneNumber and userPhoneNumber are plain Strings stored as given, with no format
     * check; driverSysUserId and sysUserId are the matching int ids, set separately.
     */
    private String driverPhoneNumber;
    private String userPhoneNumber;
    private int type;
    private String estimateTime;
    /**
     * baseInfoId is typed Object while baseInfoName, baseInfoPhone and baseInfoAddres are Strings;
     * none is filled from the others.
     */
    private Object baseInfoId;
    private String baseInfoName;
    private String baseInfoPhone;
    private String baseInfoAddres;
    private Object accmplishTime;
    private String remarks;
    private Object tracking;
    private String addresData;
    private int chargeEstimateNotesId;
    private String userNickName;
    private Object sendTime;
    /**
     * baseType and type are distinct int codes; setting one does not affect the other.
     */
    private int baseType;
    /**
     * brokerStatus exists both here and on each InfoListBean; the two are stored separately, so
     * changing the outer one does not update any entry.
     */
    private int brokerStatus;
    /**
     * sourceIds and sourceIdsList are both typed Object and set independently; nothing keeps them
     * consistent.
     */
    private Object sourceIds;
    private Object sourceIdsList;
    /**
     * infoList is held by reference: setInfoList keeps the caller's list and getInfoList hands
     * back the same list, so edits through either are shared, and the field stays null until set.
     */
    private List<InfoListBean> infoList;

    public String getAddresName() {
        return addresName;
    }

    public void setAddresName(String addresName) {
        this.addresName = addresName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(Object createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedByName() {
        return updatedByName;
    }

    public void setUpdatedByName(Object updatedByName) {
        this.updatedByName = updatedByName;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDriverSysUserId() {
        return driverSysUserId;
    }

    public void setDriverSysUserId(int driverSysUserId) {
        this.driverSysUserId = driverSysUserId;
    }

    public String getAddres() {
        return addres;
    }

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public String getLatLng() {
        return latLng;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }

    public int getEstimatePigeonQuantity() {
        return estimatePigeonQuantity;
    }

    public void setEstimatePigeonQuantity(int estimatePigeonQuantity) {
        this.estimatePigeonQuantity = estimatePigeonQuantity;
    }

    public int getActualPigeonQuantity() {
        return actualPigeonQuantity;
    }

    public void setActualPigeonQuantity(int actualPigeonQuantity) {
        this.actualPigeonQuantity = actualPigeonQuantity;
    }

    public int getGamePlanInfoId() {
        return gamePlanInfoId;
    }

    public void setGamePlanInfoId(int gamePlanInfoId) {
        this.gamePlanInfoId = gamePlanInfoId;
    }

    public int getBaseShedInfoId() {
        return baseShedInfoId;
    }

    public void setBaseShedInfoId(int baseShedInfoId) {
        this.baseShedInfoId = baseShedInfoId;
    }

    public String getBaseShedInfoName() {
        return baseShedInfoName;
    }

    public void setBaseShedInfoName(String baseShedInfoName) {
        this.baseShedInfoName = baseShedInfoName;
    }

    public Object getEstimateArrivalsTime() {
        return estimateArrivalsTime;
    }

    public void setEstimateArrivalsTime(Object estimateArrivalsTime) {
        this.estimateArrivalsTime = estimateArrivalsTime;
    }

    public Object getEstimateBaseTime() {
        return estimateBaseTime;
    }

    public void setEstimateBaseTime(Object estimateBaseTime) {
        this.estimateBaseTime = estimateBaseTime;
    }

    public String getPigeonVerificationImgs() {
        return pigeonVerificationImgs;
    }

    public void setPigeonVerificationImgs(String pigeonVerificationImgs) {
        this.pigeonVerificationImgs = pigeonVerificationImgs;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getRingNumData() {
        return ringNumData;
    }

    public void setRingNumData(String ringNumData) {
        this.ringNumData = ringNumData;
    }

    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    public void setDriverPhoneNumber(String driverPhoneNumber) {
        this.driverPhoneNumber = driverPhoneNumber;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    public Object getBaseInfoId() {
        return baseInfoId;
    }

    public void setBaseInfoId(Object baseInfoId) {
        this.baseInfoId = baseInfoId;
    }

    public String getBaseInfoName() {
        return baseInfoName;
    }

    public void setBaseInfoName(String baseInfoName) {
        this.baseInfoName = baseInfoName;
    }

    public String getBaseInfoPhone() {
        return baseInfoPhone;
    }

    public void setBaseInfoPhone(String baseInfoPhone) {
        this.baseInfoPhone = baseInfoPhone;
    }

    public String getBaseInfoAddres() {
        return baseInfoAddres;
    }

    public void setBaseInfoAddres(String baseInfoAddres) {
        this.baseInfoAddres = baseInfoAddres;
    }

    public Object getAccmplishTime() {
        return accmplishTime;
    }

    public void setAccmplishTime(Object accmplishTime) {
        this.accmplishTime = accmplishTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getTracking() {
        return tracking;
    }

    public void setTracking(Object tracking) {
        this.tracking = tracking;
    }

    public String getAddresData() {
        return addresData;
    }

    public void setAddresData(String addresData) {
        this.addresData = addresData;
    }

    public int getChargeEstimateNotesId() {
        return chargeEstimateNotesId;
    }

    public void setChargeEstimateNotesId(int chargeEstimateNotesId) {
        this.chargeEstimateNotesId = chargeEstimateNotesId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public Object getSendTime() {
        return sendTime;
    }

    public void setSendTime(Object sendTime) {
        this.sendTime = sendTime;
    }

    public int getBaseType() {
        return baseType;
    }

    public void setBaseType(int baseType) {
        this.baseType = baseType;
    }

    public int getBrokerStatus() {
        return brokerStatus;
    }

    public void setBrokerStatus(int brokerStatus) {
        this.brokerStatus = brokerStatus;
    }

    public Object getSourceIds() {
        return sourceIds;
    }

    public void setSourceIds(Object sourceIds) {
        this.sourceIds = sourceIds;
    }

    public Object getSourceIdsList() {
        return sourceIdsList;
    }

    public void setSourceIdsList(Object sourceIdsList) {
        this.sourceIdsList = sourceIdsList;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InfoListBean> infoList) {
        this.infoList = infoList;
    }

    /**
     * Static nested, so an entry holds no reference to an outer GetPigeonDetailBean and can be
     * created on its own; its link to an outer record exists only through the list that contains
     * it.
     */
    public static class InfoListBean {
        private int id;
        private int createdBy;
        private Object createdByName;
        private String createdTime;
        private Object updatedBy;
        private Object updatedByName;
        private String updatedTime;
        private String nickName;
        /**
         * baseShedId and baseShedName are set separately, and the outer record's baseShedInfoId
         * and baseShedInfoName are not read or updated from them.
         */
        private int baseShedId;
        private String baseShedName;
        /**
         * pigeonData is one String, while pigeonList holds entries of unknown type; nothing here
         * builds one from the other.
         */
        private String pigeonData;
        private int chargePigeonNotesId;
        /**
         * amount is typed Object, unlike the double amount fields in EnrollDetailBean, so callers
         * must check its runtime type before doing any arithmetic.
         */
        private Object amount;
        private int type;
        private int status;
        /**
         * gamePlanId is an Object here while the outer record's gamePlanInfoId is an int; no
         * accessor converts between them.
         */
        private Object gamePlanId;
        private int brokerStatus;
        /**
         * pigeonList uses the wildcard List<?>, so elements come out as Object and the compiler
         * allows adding only null through this type; a caller needing typed elements must cast
         * each one.
         */
        private List<?> pigeonList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public Object getCreatedByName() {
            return createdByName;
        }

        public void setCreatedByName(Object createdByName) {
            this.createdByName = createdByName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public Object getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(Object updatedBy) {
            this.updatedBy = updatedBy;
        }

        public Object getUpdatedByName() {
            return updatedByName;
        }

        public void setUpdatedByName(Object updatedByName) {
            this.updatedByName = updatedByName;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getBaseShedId() {
            return baseShedId;
        }

        public void setBaseShedId(int baseShedId) {
            this.baseShedId = baseShedId;
        }

        public String getBaseShedName() {
            return baseShedName;
        }

        public void setBaseShedName(String baseShedName) {
            this.baseShedName = baseShedName;
        }

        public String getPigeonData() {
            return pigeonData;
        }

        public void setPigeonData(String pigeonData) {
            this.pigeonData = pigeonData;
        }

        public int getChargePigeonNotesId() {
            return chargePigeonNotesId;
        }

        public void setChargePigeonNotesId(int chargePigeonNotesId) {
            this.chargePigeonNotesId = chargePigeonNotesId;
        }

        public Object getAmount() {
            return amount;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getGamePlanId() {
            return gamePlanId;
        }

        public void setGamePlanId(Object gamePlanId) {
            this.gamePlanId = gamePlanId;
        }

        public int getBrokerStatus() {
            return brokerStatus;
        }

        public void setBrokerStatus(int brokerStatus) {
            this.brokerStatus = brokerStatus;
        }

        public List<?> getPigeonList() {
            return pigeonList;
        }

        /**
         * Accepts a list of any element type and keeps that same list, so later changes by the
         * caller show through getPigeonList.
         */
        public void setPigeonList(List<?> pigeonList) {
            this.pigeonList = pigeonList;
        }
    }
}
