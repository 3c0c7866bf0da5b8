/*
 * Holds a list of RecordsBean entries, each a mutable record of plain fields read and written
 * through getters and setters. No method computes, converts or validates anything: every getter
 * returns its field and every setter replaces it. GradeLevelBean itself only wraps the list, so
 * callers fill it with setRecords and read the entries back through getRecords.
 */
package com.nordator.kaier.bean;

import java.util.List;

public class GradeLevelBean {

    /**
     * Stays null until setRecords is called, so code that iterates getRecords() must check for
     * null first or it throws NullPointerException.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Stores the caller's list reference as given, without a copy, so later changes made to that
     * list also show through getRecords.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Declared static, so a RecordsBean can be created on its own without an enclosing
     * GradeLevelBean instance.
     */
    public static class RecordsBean {

        /**
         * Primitive int fields such as id, createdBy, distance, status and type start at 0, so a 0
         * read back cannot be told apart from a value that was never set.
         */
        private int id;
        private int createdBy;
        /**
         * Fields typed Object carry no compile-time type; a reader must check with instanceof or
         * cast, and a wrong cast throws ClassCastException.
         */
        private Object createdByName;
        private Object createdTime;
        private Object updatedBy;
        private Object updatedByName;
        private Object updatedTime;

        /**
         * String fields start as null rather than empty, so calling a method on a value that was
         * never set throws NullPointerException.
         */
        private String name;
        private int distance;
        private String enclave;
        /**
         * basisIds is a String while basisIdList and basisIdsName are separate Object fields; no
         * method here derives one from another, so they change only when each is set.
         */
        private String basisIds;
        private Object basisIdList;
        private Object bonusInfoId;
        private int baseShedId;
        /**
         * status, gameStatus, isSpecify and type are plain ints, and the matching statusName,
         * gameStatusName, isSpecifyName and typeName fields are independent Objects; setting a
         * code leaves its name field unchanged.
         */
        private int status;
        private int gameStatus;
        private int isSpecify;
        private int type;
        private Object basisIdsName;
        private Object bonusInfoName;
        private Object baseShedName;
        private Object statusName;
        private Object gameStatusName;
        private Object isSpecifyName;
        private Object typeName;
        /**
         * Held as a binary double, defaulting to 0.0, so decimal amounts such as 0.1 are not
         * stored exactly and sums of them can drift in the last digits.
         */
        private double entryFee;
        private Object url;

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

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getEnclave() {
            return enclave;
        }

        public void setEnclave(String enclave) {
            this.enclave = enclave;
        }

        public String getBasisIds() {
            return basisIds;
        }

        public void setBasisIds(String basisIds) {
            this.basisIds = basisIds;
        }

        public Object getBasisIdList() {
            return basisIdList;
        }

        public void setBasisIdList(Object basisIdList) {
            this.basisIdList = basisIdList;
        }

        public Object getBonusInfoId() {
            return bonusInfoId;
        }

        public void setBonusInfoId(Object bonusInfoId) {
            this.bonusInfoId = bonusInfoId;
        }

        public int getBaseShedId() {
            return baseShedId;
        }

        public void setBaseShedId(int baseShedId) {
            this.baseShedId = baseShedId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getGameStatus() {
            return gameStatus;
        }

        public void setGameStatus(int gameStatus) {
            this.gameStatus = gameStatus;
        }

        public int getIsSpecify() {
            return isSpecify;
        }

        public void setIsSpecify(int isSpecify) {
            this.isSpecify = isSpecify;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getBasisIdsName() {
            return basisIdsName;
        }

        public void setBasisIdsName(Object basisIdsName) {
            this.basisIdsName = basisIdsName;
        }

        public Object getBonusInfoName() {
            return bonusInfoName;
        }

        public void setBonusInfoName(Object bonusInfoName) {
            this.bonusInfoName = bonusInfoName;
        }

        public Object getBaseShedName() {
            return baseShedName;
        }

        public void setBaseShedName(Object baseShedName) {
            this.baseShedName = baseShedName;
        }

        public Object getStatusName() {
            return statusName;
        }

        public void setStatusName(Object statusName) {
            this.statusName = statusName;
        }

        public Object getGameStatusName() {
            return gameStatusName;
        }

        public void setGameStatusName(Object gameStatusName) {
            this.gameStatusName = gameStatusName;
        }

        public Object getIsSpecifyName() {
            return isSpecifyName;
        }

        public void setIsSpecifyName(Object isSpecifyName) {
            this.isSpecifyName = isSpecifyName;
        }

        public Object getTypeName() {
            return typeName;
        }

        public void setTypeName(Object typeName) {
            this.typeName = typeName;
        }

        public double getEntryFee() {
            return entryFee;
        }

        public void setEntryFee(double entryFee) {
            this.entryFee = entryFee;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }
    }
}
