/*
 * Holds one entry with old and new member names, review status and reviewer fields, a season
 * string, and creation and update data, each behind a getter and setter that only read or assign.
 */
package com.nordator.kaier.bean;

public class VipHistoryBean {

    private int id;
    private int createdBy;
    private Object createdByName;
    /**
     * createdTime and reviewTime are raw strings that are never parsed here, so any text is kept.
     */
    private String createdTime;
    /**
     * updatedBy is an int that reads 0 when unset, while updatedByName and updatedTime are Object
     * and read null, so the three can disagree.
     */
    private int updatedBy;
    private Object updatedByName;
    private Object updatedTime;
    private int baseShedId;
    private int memberId;
    /**
     * oldMemberName and newMemberName are set separately, and nothing checks that they differ.
     */
    private String oldMemberName;
    private String newMemberName;
    /**
     * reviewStatus is a plain int with no set of values enforced here; when unset it reads 0, the
     * same as a real 0 status.
     */
    private int reviewStatus;
    private int reviewUserId;
    /**
     * Object-typed, so its runtime type must be checked before casting; reviewTime, by contrast,
     * is a String.
     */
    private Object reviewResultRemarks;
    private String reviewTime;

    /**
     * These accessors come before seasonYear is declared, which Java allows because methods may
     * use fields declared anywhere in the class.
     */
    public String getSeasonYear() {
        return seasonYear;
    }

    public void setSeasonYear(String seasonYear) {
        this.seasonYear = seasonYear;
    }

    /**
     * Null until set; any text is accepted, so a season value is not checked for format.
     */
    private String seasonYear;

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

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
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

    public int getBaseShedId() {
        return baseShedId;
    }

    public void setBaseShedId(int baseShedId) {
        this.baseShedId = baseShedId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getOldMemberName() {
        return oldMemberName;
    }

    public void setOldMemberName(String oldMemberName) {
        this.oldMemberName = oldMemberName;
    }

    public String getNewMemberName() {
        return newMemberName;
    }

    public void setNewMemberName(String newMemberName) {
        this.newMemberName = newMemberName;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public int getReviewUserId() {
        return reviewUserId;
    }

    public void setReviewUserId(int reviewUserId) {
        this.reviewUserId = reviewUserId;
    }

    public Object getReviewResultRemarks() {
        return reviewResultRemarks;
    }

    public void setReviewResultRemarks(Object reviewResultRemarks) {
        this.reviewResultRemarks = reviewResultRemarks;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }
}
