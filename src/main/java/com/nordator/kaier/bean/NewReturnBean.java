/*
 * Holds a list of records whose fields cover refund amounts, audit data, identity and bank-card
 * photos, and status, each field with its own getter and setter and no other logic. Callers read
 * getRecords() and walk the list. Every accessor returns or stores the field reference directly,
 * so nothing is checked, converted or copied. Fields typed Object can carry any value, so readers
 * must test the type with instanceof or cast before use. Primitive int fields start at 0 and
 * object fields at null until set.
 */
package com.nordator.kaier.bean;

import java.util.List;

public class NewReturnBean {

    /**
     * Null until setRecords is called, so callers must null-check before iterating; an empty list
     * and a null list are different states here.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Stores the caller's list reference itself, so later adds or removes on that list show up
     * through getRecords, and the other way round.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested class, so instances need no enclosing NewReturnBean and can be created on
     * their own with new NewReturnBean.RecordsBean().
     */
    public static class RecordsBean {
        /**
         * The int fields accountType, baseShedId, createdBy, id, refundCategory and sysUserId read
         * 0 when never set, which cannot be told apart from a real 0 value.
         */
        private int accountType;
        /**
         * Typed Object, so any value can be stored here; a reader wanting a number must check its
         * runtime type first, because a direct cast to the wrong class throws ClassCastException.
         */
        private Object actualRefundAmount;
        private Object auditId;
        private Object auditInformation;
        private String auditOpinion;
        private String bankCardPhoto;
        private int baseShedId;
        private String baseShedName;
        private String cardMasterIdcardPositive;
        private String cardMasterIdcardReverse;
        private int createdBy;
        private Object createdByName;
        private String createdTime;
        private Object financialRemarks;
        private int id;
        private String paymentDocument;
        private String phone;
        private String pigeonMasterIdcardPositive;
        private String pigeonMasterIdcardReverse;
        /**
         * Kept as text, unlike actualRefundAmount, so arithmetic needs parsing: new
         * BigDecimal("12.50") gives 12.50, while null throws NullPointerException and text like
         * "abc" throws NumberFormatException.
         */
        private String refundAmount;
        private int refundCategory;
        private String refundCategoryName;
        private Object refundDate;
        private Object relatedEvents;
        private String remarks;
        private String ringNums;
        /**
         * The only boxed Integer in this class, so it can hold null; assigning getStatus() to an
         * int unboxes it, and int s = getStatus() throws NullPointerException before any status
         * check runs when the value is null.
         */
        private Integer status;
        /**
         * Stored independently of status, and setting one never updates the other, so the two can
         * disagree unless both setters are called.
         */
        private String statusName;
        /**
         * submitDate and createdTime are plain strings that are never parsed here, so whatever
         * text the caller supplies is kept; comparing dates needs parsing first.
         */
        private String submitDate;
        private int sysUserId;
        private String sysUserName;
        private Object updatedBy;
        private Object updatedByName;
        private Object updatedTime;
        private Object video;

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

        public Object getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(Object updatedTime) {
            this.updatedTime = updatedTime;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }

        public int getRefundCategory() {
            return refundCategory;
        }

        public void setRefundCategory(int refundCategory) {
            this.refundCategory = refundCategory;
        }

        public String getRefundCategoryName() {
            return refundCategoryName;
        }

        public void setRefundCategoryName(String refundCategoryName) {
            this.refundCategoryName = refundCategoryName;
        }

        /**
         * Returns the raw text, so an empty string or null passes through unchanged.
         */
        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        /**
         * Returns whatever object was stored, possibly null; check its type against refundAmount's
         * String before combining the two.
         */
        public Object getActualRefundAmount() {
            return actualRefundAmount;
        }

        public void setActualRefundAmount(Object actualRefundAmount) {
            this.actualRefundAmount = actualRefundAmount;
        }

        public Integer getStatus() {
            return status;
        }

        /**
         * Accepts null as well as any int value; no range of statuses is enforced.
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public void setSubmitDate(String submitDate) {
            this.submitDate = submitDate;
        }

        public String getPaymentDocument() {
            return paymentDocument;
        }

        public void setPaymentDocument(String paymentDocument) {
            this.paymentDocument = paymentDocument;
        }

        public Object getRelatedEvents() {
            return relatedEvents;
        }

        public void setRelatedEvents(Object relatedEvents) {
            this.relatedEvents = relatedEvents;
        }

        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public String getRingNums() {
            return ringNums;
        }

        public void setRingNums(String ringNums) {
            this.ringNums = ringNums;
        }

        public String getPigeonMasterIdcardPositive() {
            return pigeonMasterIdcardPositive;
        }

        public void setPigeonMasterIdcardPositive(String pigeonMasterIdcardPositive) {
            this.pigeonMasterIdcardPositive = pigeonMasterIdcardPositive;
        }

        public String getPigeonMasterIdcardReverse() {
            return pigeonMasterIdcardReverse;
        }

        public void setPigeonMasterIdcardReverse(String pigeonMasterIdcardReverse) {
            this.pigeonMasterIdcardReverse = pigeonMasterIdcardReverse;
        }

        public String getCardMasterIdcardPositive() {
            return cardMasterIdcardPositive;
        }

        public void setCardMasterIdcardPositive(String cardMasterIdcardPositive) {
            this.cardMasterIdcardPositive = cardMasterIdcardPositive;
        }

        public String getCardMasterIdcardReverse() {
            return cardMasterIdcardReverse;
        }

        public void setCardMasterIdcardReverse(String cardMasterIdcardReverse) {
            this.cardMasterIdcardReverse = cardMasterIdcardReverse;
        }

        public String getBankCardPhoto() {
            return bankCardPhoto;
        }

        public void setBankCardPhoto(String bankCardPhoto) {
            this.bankCardPhoto = bankCardPhoto;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Plain int with no mapping to names in this class; any value, including a negative one,
         * is stored as given.
         */
        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getAuditOpinion() {
            return auditOpinion;
        }

        public void setAuditOpinion(String auditOpinion) {
            this.auditOpinion = auditOpinion;
        }

        public Object getAuditInformation() {
            return auditInformation;
        }

        public void setAuditInformation(Object auditInformation) {
            this.auditInformation = auditInformation;
        }

        public Object getRefundDate() {
            return refundDate;
        }

        public void setRefundDate(Object refundDate) {
            this.refundDate = refundDate;
        }

        public Object getFinancialRemarks() {
            return financialRemarks;
        }

        public void setFinancialRemarks(Object financialRemarks) {
            this.financialRemarks = financialRemarks;
        }

        public Object getAuditId() {
            return auditId;
        }

        public void setAuditId(Object auditId) {
            this.auditId = auditId;
        }

        /**
         * baseShedId and baseShedName are set separately, so a changed id does not refresh the
         * name.
         */
        public int getBaseShedId() {
            return baseShedId;
        }

        public void setBaseShedId(int baseShedId) {
            this.baseShedId = baseShedId;
        }

        public String getSysUserName() {
            return sysUserName;
        }

        public void setSysUserName(String sysUserName) {
            this.sysUserName = sysUserName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBaseShedName() {
            return baseShedName;
        }

        public void setBaseShedName(String baseShedName) {
            this.baseShedName = baseShedName;
        }
    }
}
