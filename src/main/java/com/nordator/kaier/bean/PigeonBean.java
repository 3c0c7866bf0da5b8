/*
 * Holds one page of pigeon records together with the base, game-control id, name, status and visit
 * type they were fetched under, while the nested RecordsBean carries a single pigeon's fields.
 * RecordsBean is also the element type of TeamBean's pigeon list and VisitBaseBean's records, so
 * those classes share its shape. Both classes are plain mutable holders: each getter returns the
 * field as stored and each setter overwrites it, with no checks or conversions. Primitive fields
 * read 0 and object fields read null until they are set.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of the user's pigeons (records) and the base shed / visit they belong to. */
public class PigeonBean {
    /**
     * A primitive int, so an unset base reads 0 and cannot be told apart from a real id of 0.
     */
    private int baseId;
    private int gameControlId;
    private String name;
    /**
     * Null until setRecords runs; the getter hands back this same list reference, so adding to or
     * clearing the returned list changes the bean itself.
     */
    private List<RecordsBean> records;
    private int status;
    /**
     * Kept as free text rather than a code number, so callers must compare it with equals, not ==.
     */
    private String visitType;

    public int getBaseId() { return baseId; }
    public void setBaseId(int baseId) { this.baseId = baseId; }
    public int getGameControlId() { return gameControlId; }
    public void setGameControlId(int gameControlId) { this.gameControlId = gameControlId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getVisitType() { return visitType; }
    public void setVisitType(String visitType) { this.visitType = visitType; }

    /**
     * One pigeon; because TeamBean and VisitBaseBean hold lists of this type, a field added or
     * renamed here changes all of them.
     */
    public static class RecordsBean {
        private String affiliation;
        /**
         * Money and figure values here (amount, liveDay, maxScore, specifyAmount) are Strings, so
         * any arithmetic must parse them first and handle null or non-numeric text.
         */
        private String amount;
        private String birthAddres;
        private String birthAddresName;
        private String birthTime;
        /**
         * The underscore carries into the accessor names getClassic_status and setClassic_status,
         * so renaming the field renames them too.
         */
        private int classic_status;
        private String color;
        private String colorName;
        private String eye;
        private int gameAddStatus;
        /**
         * Boxed Integer, unlike the int id below, so it can be null; unboxing a null into an int
         * throws NullPointerException.
         */
        private Integer gamePlanInfoId;
        private int id;
        private String identifier;
        /**
         * A single String kept apart from imgsList; setting one never updates the other, so code
         * that shows images must know which of the two was filled.
         */
        private String imgs;
        private List<String> imgsList;
        private String lineage;
        private String liveDay;
        private String maxScore;
        private String name;
        private String payBaseBillId;
        /**
         * Each SpecifyPositionBean entry has its own specifyGroupingInfoIdList, separate from this
         * record's list of the same name.
         */
        private List<SpecifyPositionBean> positionList;
        private String returnRemark;
        private String ringNum;
        private String sex;
        private String specifyAmount;
        /**
         * Null until set, and returned by reference, so edits to the returned list show up in this
         * record.
         */
        private List<Integer> specifyGroupingInfoIdList;
        private String specifyName;
        /**
         * Nothing here ties statusName to classic_status or gameAddStatus; each is set on its own,
         * and changing one leaves the others as they were.
         */
        private String statusName;

        public String getAffiliation() { return affiliation; }
        public void setAffiliation(String affiliation) { this.affiliation = affiliation; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getBirthAddres() { return birthAddres; }
        public void setBirthAddres(String birthAddres) { this.birthAddres = birthAddres; }
        public String getBirthAddresName() { return birthAddresName; }
        public void setBirthAddresName(String birthAddresName) { this.birthAddresName = birthAddresName; }
        public String getBirthTime() { return birthTime; }
        public void setBirthTime(String birthTime) { this.birthTime = birthTime; }
        public int getClassic_status() { return classic_status; }
        public void setClassic_status(int classic_status) { this.classic_status = classic_status; }
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
        public String getColorName() { return colorName; }
        public void setColorName(String colorName) { this.colorName = colorName; }
        public String getEye() { return eye; }
        public void setEye(String eye) { this.eye = eye; }
        public int getGameAddStatus() { return gameAddStatus; }
        public void setGameAddStatus(int gameAddStatus) { this.gameAddStatus = gameAddStatus; }
        public Integer getGamePlanInfoId() { return gamePlanInfoId; }
        public void setGamePlanInfoId(Integer gamePlanInfoId) { this.gamePlanInfoId = gamePlanInfoId; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getIdentifier() { return identifier; }
        public void setIdentifier(String identifier) { this.identifier = identifier; }
        public String getImgs() { return imgs; }
        public void setImgs(String imgs) { this.imgs = imgs; }
        public List<String> getImgsList() { return imgsList; }
        public void setImgsList(List<String> imgsList) { this.imgsList = imgsList; }
        public String getLineage() { return lineage; }
        public void setLineage(String lineage) { this.lineage = lineage; }
        public String getLiveDay() { return liveDay; }
        public void setLiveDay(String liveDay) { this.liveDay = liveDay; }
        public String getMaxScore() { return maxScore; }
        public void setMaxScore(String maxScore) { this.maxScore = maxScore; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<SpecifyPositionBean> getPositionList() { return positionList; }
        public void setPositionList(List<SpecifyPositionBean> positionList) { this.positionList = positionList; }
        public String getPayBaseBillId() { return payBaseBillId; }
        public void setPayBaseBillId(String payBaseBillId) { this.payBaseBillId = payBaseBillId; }
        public String getReturnRemark() { return returnRemark; }
        public void setReturnRemark(String returnRemark) { this.returnRemark = returnRemark; }
        public String getRingNum() { return ringNum; }
        public void setRingNum(String ringNum) { this.ringNum = ringNum; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public String getSpecifyAmount() { return specifyAmount; }
        public void setSpecifyAmount(String specifyAmount) { this.specifyAmount = specifyAmount; }
        public List<Integer> getSpecifyGroupingInfoIdList() { return specifyGroupingInfoIdList; }
        public void setSpecifyGroupingInfoIdList(List<Integer> specifyGroupingInfoIdList) { this.specifyGroupingInfoIdList = specifyGroupingInfoIdList; }
        public String getSpecifyName() { return specifyName; }
        public void setSpecifyName(String specifyName) { this.specifyName = specifyName; }
        public String getStatusName() { return statusName; }
        public void setStatusName(String statusName) { this.statusName = statusName; }
    }
}
