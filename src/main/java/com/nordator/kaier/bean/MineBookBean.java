/*
 * Holds one record made of many plain fields plus two nested lists: ChildEntitiesBean entries and
 * sysStaticResourcesList entries, each of the latter carrying one publicAddres string. No method
 * computes, converts or validates anything; every getter returns its field and every setter
 * replaces it. Fields are mostly boxed Integer, String or Object, so values that were never set
 * read back as null. The nested classes are static and can be built and filled independently, then
 * attached through setChildEntities and setSysStaticResourcesList.
 */
package com.nordator.kaier.bean;

import java.util.List;

public class MineBookBean {

    /**
     * Boxed Integer fields start as null rather than 0; assigning one to an int unboxes it and
     * throws NullPointerException when it is still null.
     */
    private Integer id;
    private Integer createdBy;
    /**
     * Fields typed Object have no compile-time type; readers must check with instanceof or cast,
     * and a wrong cast throws ClassCastException.
     */
    private Object createdByName;
    /**
     * createdTime is a String while updatedTime is an Object; neither is parsed here, so any date
     * handling happens in the code that reads them.
     */
    private String createdTime;
    private Object updatedBy;
    private Object updatedByName;
    private Object updatedTime;
    private Integer dataFlag;
    private Integer sysUserId;
    private String userChineseName;
    /**
     * baseShedId is an Integer here but a String in ChildEntitiesBean; copying between them needs
     * an explicit conversion, and Integer.parseInt throws NumberFormatException on non-numeric
     * text.
     */
    private Integer baseShedId;
    private String baseShedName;
    /**
     * inDistribution, postageStatus, agentStatus and documentsStatus are Integers whose null means
     * "not set"; comparing them with == against another Integer compares references, so use equals
     * or unbox after a null check.
     */
    private Integer inDistribution;
    private String payPigeonContact;
    private String payPigeonPhone;
    /**
     * No method ties payPigeonCount to childEntities.size(), so the two can differ unless whoever
     * fills the bean keeps them equal.
     */
    private Integer payPigeonCount;
    private String payPigeonRegion;
    private String payPigeonRegionName;
    private String detailedAddress;
    private String mapLocation;
    /**
     * hopeStartTime and hopeEndTime are unparsed strings; nothing here checks their format or that
     * the start comes before the end.
     */
    private String hopeStartTime;
    private String hopeEndTime;
    private Integer postageStatus;
    private Integer agentStatus;
    private Integer agentId;
    private Object userRemarks;
    private Object driverRemarks;
    private Object serviceRemarks;
    private Integer documentsStatus;
    /**
     * documentsStatusName is stored separately from documentsStatus; setting the code does not
     * update the name, and each has its own setter.
     */
    private String documentsStatusName;
    private Object reviewResults;
    private Object reviewOpinion;
    private Object assignedType;
    private Object reviewId;
    private Object designatedPersonId;
    private Object associatedAgentId;
    private Object reviewUserName;
    private Object designatedPersonName;
    /**
     * pictures is one String, kept apart from the publicAddres values in sysStaticResourcesList;
     * neither is filled from the other.
     */
    private String pictures;
    private String sysUserPhone;
    /**
     * The element type is the nested class sysStaticResourcesList, which has the same name as this
     * field; Java keeps type names and field names apart, so both resolve correctly.
     */
    private List<sysStaticResourcesList> sysStaticResourcesList;
    /**
     * Null until setChildEntities is called; iterating getChildEntities() without a null check
     * throws NullPointerException.
     */
    private List<ChildEntitiesBean> childEntities;

    /**
     * The qualified form MineBookBean.sysStaticResourcesList names the same nested type as the
     * unqualified one on the field declaration.
     */
    public List<MineBookBean.sysStaticResourcesList> getSysStaticResourcesList() {
        return sysStaticResourcesList;
    }

    /**
     * Stores the given list reference without copying, so changes to the caller's list show
     * through the getter.
     */
    public void setSysStaticResourcesList(List<MineBookBean.sysStaticResourcesList> sysStaticResourcesList) {
        this.sysStaticResourcesList = sysStaticResourcesList;
    }

    public String getPayPigeonRegionName() {
        return payPigeonRegionName;
    }

    public void setPayPigeonRegionName(String payPigeonRegionName) {
        this.payPigeonRegionName = payPigeonRegionName;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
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

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Integer getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(Integer dataFlag) {
        this.dataFlag = dataFlag;
    }

    public Integer getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(Integer sysUserId) {
        this.sysUserId = sysUserId;
    }

    public String getSysUserPhone() {
        return sysUserPhone;
    }

    public void setSysUserPhone(String sysUserPhone) {
        this.sysUserPhone = sysUserPhone;
    }

    public Integer getBaseShedId() {
        return baseShedId;
    }

    public void setBaseShedId(Integer baseShedId) {
        this.baseShedId = baseShedId;
    }

    public Integer getInDistribution() {
        return inDistribution;
    }

    public void setInDistribution(Integer inDistribution) {
        this.inDistribution = inDistribution;
    }

    public String getPayPigeonContact() {
        return payPigeonContact;
    }

    public void setPayPigeonContact(String payPigeonContact) {
        this.payPigeonContact = payPigeonContact;
    }

    public String getPayPigeonPhone() {
        return payPigeonPhone;
    }

    public void setPayPigeonPhone(String payPigeonPhone) {
        this.payPigeonPhone = payPigeonPhone;
    }

    public String getPayPigeonRegion() {
        return payPigeonRegion;
    }

    public void setPayPigeonRegion(String payPigeonRegion) {
        this.payPigeonRegion = payPigeonRegion;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getMapLocation() {
        return mapLocation;
    }

    public void setMapLocation(String mapLocation) {
        this.mapLocation = mapLocation;
    }

    public String getHopeStartTime() {
        return hopeStartTime;
    }

    public void setHopeStartTime(String hopeStartTime) {
        this.hopeStartTime = hopeStartTime;
    }

    public String getHopeEndTime() {
        return hopeEndTime;
    }

    public void setHopeEndTime(String hopeEndTime) {
        this.hopeEndTime = hopeEndTime;
    }

    public Integer getPostageStatus() {
        return postageStatus;
    }

    public void setPostageStatus(Integer postageStatus) {
        this.postageStatus = postageStatus;
    }

    public Integer getAgentStatus() {
        return agentStatus;
    }

    public void setAgentStatus(Integer agentStatus) {
        this.agentStatus = agentStatus;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public Integer getPayPigeonCount() {
        return payPigeonCount;
    }

    public void setPayPigeonCount(Integer payPigeonCount) {
        this.payPigeonCount = payPigeonCount;
    }

    public Object getUserRemarks() {
        return userRemarks;
    }

    public void setUserRemarks(Object userRemarks) {
        this.userRemarks = userRemarks;
    }

    public Object getDriverRemarks() {
        return driverRemarks;
    }

    public void setDriverRemarks(Object driverRemarks) {
        this.driverRemarks = driverRemarks;
    }

    public Object getServiceRemarks() {
        return serviceRemarks;
    }

    public void setServiceRemarks(Object serviceRemarks) {
        this.serviceRemarks = serviceRemarks;
    }

    /**
     * Returns the boxed value, possibly null; unboxing it with an int assignment throws
     * NullPointerException when unset.
     */
    public Integer getDocumentsStatus() {
        return documentsStatus;
    }

    public void setDocumentsStatus(Integer documentsStatus) {
        this.documentsStatus = documentsStatus;
    }

    public Object getReviewResults() {
        return reviewResults;
    }

    public void setReviewResults(Object reviewResults) {
        this.reviewResults = reviewResults;
    }

    public Object getReviewOpinion() {
        return reviewOpinion;
    }

    public void setReviewOpinion(Object reviewOpinion) {
        this.reviewOpinion = reviewOpinion;
    }

    public Object getAssignedType() {
        return assignedType;
    }

    public void setAssignedType(Object assignedType) {
        this.assignedType = assignedType;
    }

    public Object getReviewId() {
        return reviewId;
    }

    public void setReviewId(Object reviewId) {
        this.reviewId = reviewId;
    }

    public Object getDesignatedPersonId() {
        return designatedPersonId;
    }

    public void setDesignatedPersonId(Object designatedPersonId) {
        this.designatedPersonId = designatedPersonId;
    }

    public Object getAssociatedAgentId() {
        return associatedAgentId;
    }

    public void setAssociatedAgentId(Object associatedAgentId) {
        this.associatedAgentId = associatedAgentId;
    }

    public String getUserChineseName() {
        return userChineseName;
    }

    public void setUserChineseName(String userChineseName) {
        this.userChineseName = userChineseName;
    }

    public Object getReviewUserName() {
        return reviewUserName;
    }

    public void setReviewUserName(Object reviewUserName) {
        this.reviewUserName = reviewUserName;
    }

    public Object getDesignatedPersonName() {
        return designatedPersonName;
    }

    public void setDesignatedPersonName(Object designatedPersonName) {
        this.designatedPersonName = designatedPersonName;
    }

    public List<ChildEntitiesBean> getChildEntities() {
        return childEntities;
    }

    /**
     * Keeps the caller's list reference itself, so the bean and the caller share one list and
     * either side's changes are seen by both.
     */
    public void setChildEntities(List<ChildEntitiesBean> childEntities) {
        this.childEntities = childEntities;
    }

    public String getBaseShedName() {
        return baseShedName;
    }

    public void setBaseShedName(String baseShedName) {
        this.baseShedName = baseShedName;
    }

    public String getDocumentsStatusName() {
        return documentsStatusName;
    }

    public void setDocumentsStatusName(String documentsStatusName) {
        this.documentsStatusName = documentsStatusName;
    }

    /**
     * Static nested class, so child entries can be created and filled without an enclosing
     * MineBookBean before being placed in its childEntities list.
     */
    public static class ChildEntitiesBean {

        private Integer id;
        private Integer createdBy;
        private Object createdByName;
        private String createdTime;
        private Object updatedBy;
        private Object updatedByName;
        private String updatedTime;
        /**
         * chargePigeonMainId is an independent Integer; nothing in this class links it to the
         * enclosing MineBookBean's id, so any such link is kept by whoever fills both beans.
         */
        private Integer chargePigeonMainId;
        private Integer sysUserId;
        private String userChineseName;
        private String userPhone;
        private String pigeonProvinces;
        /**
         * A String here, unlike the Integer baseShedId of the outer class, so values of this field
         * are compared with equals rather than numerically.
         */
        private String baseShedId;
        private String baseShedName;
        private Integer distributionType;
        private String ringNum;
        /**
         * color and colorName are stored separately; setting color does not change colorName.
         */
        private String color;
        private String colorName;
        private String eye;
        private String remarks;
        private Integer confirmStatus;
        private Integer liveStatus;
        private Object liveTime;
        /**
         * getPostaageStatus and setPostaageStatus use this same spelling, so any rename must
         * change the field and both accessors together.
         */
        private Integer postaageStatus;
        private Integer agentId;
        private Object liveCreateBy;
        private Object liveTimeCreate;
        /**
         * This publicAddres belongs to one child entry and is separate from the publicAddres
         * values kept in sysStaticResourcesList.
         */
        private String publicAddres;
        private String pigeonProvincesName;
        /**
         * Typed Object with no conversion, so readers cast it to whatever type was actually
         * stored.
         */
        private Object voucherId;

        public String getBaseShedName() {
            return baseShedName;
        }

        public void setBaseShedName(String baseShedName) {
            this.baseShedName = baseShedName;
        }

        public String getPigeonProvincesName() {
            return pigeonProvincesName;
        }

        public void setPigeonProvincesName(String pigeonProvincesName) {
            this.pigeonProvincesName = pigeonProvincesName;
        }

        public String getPublicAddres() {
            return publicAddres;
        }

        public void setPublicAddres(String publicAddres) {
            this.publicAddres = publicAddres;
        }

        public String getBaseShedId() {
            return baseShedId;
        }

        public void setBaseShedId(String baseShedId) {
            this.baseShedId = baseShedId;
        }

        public String getPigeonProvinces() {
            return pigeonProvinces;
        }

        public void setPigeonProvinces(String pigeonProvinces) {
            this.pigeonProvinces = pigeonProvinces;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserChineseName() {
            return userChineseName;
        }

        public void setUserChineseName(String userChineseName) {
            this.userChineseName = userChineseName;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Integer createdBy) {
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

        public Integer getChargePigeonMainId() {
            return chargePigeonMainId;
        }

        public void setChargePigeonMainId(Integer chargePigeonMainId) {
            this.chargePigeonMainId = chargePigeonMainId;
        }

        public Integer getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(Integer sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getRingNum() {
            return ringNum;
        }

        public void setRingNum(String ringNum) {
            this.ringNum = ringNum;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getEye() {
            return eye;
        }

        public void setEye(String eye) {
            this.eye = eye;
        }

        public Integer getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(Integer confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public Integer getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(Integer liveStatus) {
            this.liveStatus = liveStatus;
        }

        public Object getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(Object liveTime) {
            this.liveTime = liveTime;
        }

        public Integer getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(Integer distributionType) {
            this.distributionType = distributionType;
        }

        public Integer getPostaageStatus() {
            return postaageStatus;
        }

        public void setPostaageStatus(Integer postaageStatus) {
            this.postaageStatus = postaageStatus;
        }

        public Integer getAgentId() {
            return agentId;
        }

        public void setAgentId(Integer agentId) {
            this.agentId = agentId;
        }

        public Object getLiveCreateBy() {
            return liveCreateBy;
        }

        public void setLiveCreateBy(Object liveCreateBy) {
            this.liveCreateBy = liveCreateBy;
        }

        public Object getLiveTimeCreate() {
            return liveTimeCreate;
        }

        public void setLiveTimeCreate(Object liveTimeCreate) {
            this.liveTimeCreate = liveTimeCreate;
        }

        public Object getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(Object voucherId) {
            this.voucherId = voucherId;
        }
    }

    /**
     * Holds only one nullable String; the lowercase class name matches the outer field name, so
     * refer to the type as MineBookBean.sysStaticResourcesList where the context could be unclear.
     */
    public static class sysStaticResourcesList {

        private String publicAddres;

        public String getPublicAddres() {
            return publicAddres;
        }

        public void setPublicAddres(String publicAddres) {
            this.publicAddres = publicAddres;
        }
    }
}
