/*
 * Groups one BaseShedInfoBean, a cage-number string, a pigeon count and a list of
 * PigeonBean.RecordsBean entries, plus name and status strings. Each getter returns the stored
 * reference and each setter assigns it, so the nested object and the list are shared with whoever
 * set them. pigeonCount is stored apart from pigeonList, so nothing keeps it equal to the list's
 * size.
 */
package com.nordator.kaier.bean;

import java.util.List;

public class ScanSeeBean {

    /**
     * Null until set, so getBaseShedInfo().getName() throws NullPointerException unless a shed
     * object has been stored.
     */
    private BaseShedInfoBean baseShedInfo;
    private String cageNums;
    /**
     * Set independently of pigeonList: a list of 3 entries with pigeonCount left unset still
     * reports 0, so use pigeonList.size() where the two must agree.
     */
    private int pigeonCount;
    /**
     * The element type is PigeonBean.RecordsBean, and the list reference is kept as given rather
     * than copied.
     */
    private List<PigeonBean.RecordsBean> pigeonList;
    private String chineseName;

    private String statusName;

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCageNums() {
        return cageNums;
    }

    public void setCageNums(String cageNums) {
        this.cageNums = cageNums;
    }

    public List<PigeonBean.RecordsBean> getPigeonList() {
        return pigeonList;
    }

    public void setPigeonList(List<PigeonBean.RecordsBean> pigeonList) {
        this.pigeonList = pigeonList;
    }

    public int getPigeonCount() {
        return pigeonCount;
    }

    public void setPigeonCount(int pigeonCount) {
        this.pigeonCount = pigeonCount;
    }

    /**
     * Returns the stored instance, so changes made through it also alter this bean's shed data.
     */
    public BaseShedInfoBean getBaseShedInfo() {
        return baseShedInfo;
    }

    public void setBaseShedInfo(BaseShedInfoBean baseShedInfo) {
        this.baseShedInfo = baseShedInfo;
    }

    /**
     * Static nested class that can be used without a ScanSeeBean instance; it has the same
     * accessor-only shape as the outer class.
     */
    public static class BaseShedInfoBean {

        private String addres;
        /**
         * baseInfoId, createdBy, createdByName, createdTime, updatedBy, updatedByName and
         * updatedTime are Object, so callers must check the runtime type before casting.
         */
        private Object baseInfoId;
        private Object createdBy;
        private Object createdByName;
        private Object createdTime;
        /**
         * floorSpace is text, not a number, so any area arithmetic needs parsing first, and
         * non-numeric text makes that parsing throw.
         */
        private String floorSpace;
        private int id;
        private String latLng;
        /**
         * maxQuantity and nowQuantity are independent ints with no check that nowQuantity stays at
         * or below maxQuantity; 12 and 15 are accepted together, and their difference 12 - 15 = -3
         * is then negative.
         */
        private int maxQuantity;
        private String name;
        private int nowQuantity;
        private String remarks;
        /**
         * This status is a primitive int that reads 0 when unset, unlike the outer class's
         * statusName string, which is kept separately.
         */
        private int status;
        private String synopsis;
        private Object updatedBy;
        private Object updatedByName;
        private Object updatedTime;
        private String urls;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public Object getCreatedByName() {
            return createdByName;
        }

        public void setCreatedByName(Object createdByName) {
            this.createdByName = createdByName;
        }

        public Object getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(Object createdTime) {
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

        public Object getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(Object updatedTime) {
            this.updatedTime = updatedTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getUrls() {
            return urls;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public String getFloorSpace() {
            return floorSpace;
        }

        public void setFloorSpace(String floorSpace) {
            this.floorSpace = floorSpace;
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

        public int getMaxQuantity() {
            return maxQuantity;
        }

        public void setMaxQuantity(int maxQuantity) {
            this.maxQuantity = maxQuantity;
        }

        public int getNowQuantity() {
            return nowQuantity;
        }

        public void setNowQuantity(int nowQuantity) {
            this.nowQuantity = nowQuantity;
        }

        public Object getBaseInfoId() {
            return baseInfoId;
        }

        public void setBaseInfoId(Object baseInfoId) {
            this.baseInfoId = baseInfoId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
