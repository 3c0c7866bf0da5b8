/*
 * Carries a flat record of audit fields for creation and update, a name, distance and enclave,
 * several integer ids, status and type codes that sit beside separate name fields, fees, amounts,
 * quantities and a control date and status. Each getter returns its field and each setter
 * overwrites it, with no checks, conversions or links between fields. Unset int and double fields
 * read as zero and unset reference fields as null, so a caller cannot tell an unset count from an
 * explicit zero.
 */
package com.nordator.kaier.bean;

import java.util.List;

public class EliteBean {

    private int id;
    private int createdBy;
    /**
     * createdByName and the other Object-typed fields accept any value; readers get an Object back
     * and must test or cast it before use, and a wrong cast fails only at run time with a
     * ClassCastException.
     */
    private Object createdByName;
    /**
     * Timestamps such as createdTime, updatedTime and controlDate are kept as plain strings;
     * nothing here parses them, so whatever text is set, null included, is stored as given.
     */
    private String createdTime;
    private Object updatedBy;
    private Object updatedByName;
    private String updatedTime;
    private String name;
    /**
     * distance is an int here, so any fractional part must be dropped by the caller before
     * setDistance.
     */
    private int distance;
    private String enclave;
    /**
     * basisIds holds one String while basisIdList holds a List<Integer>; the two are set
     * separately and nothing in this class derives one from the other, so a caller that changes
     * one must change the other itself if both are read.
     */
    private String basisIds;
    private int bonusInfoId;
    private int baseShedId;
    private int status;
    private int gameStatus;
    private int isSpecify;
    private int type;
    private Object basisIdsName;
    private Object bonusInfoName;
    private Object baseShedName;
    /**
     * statusName, gameStatusName, isSpecifyName, typeName and controlStatusName sit beside int
     * codes of similar name, but no accessor maps a code to its name; changing status leaves
     * statusName untouched.
     */
    private Object statusName;
    private String gameStatusName;
    private Object isSpecifyName;
    private Object typeName;
    /**
     * entryFee is a double, so decimal amounts are binary approximations: setting it to 0.1 + 0.2
     * stores 0.30000000000000004, which matters if it is compared for equality or summed over many
     * records; amount, by contrast, is an int.
     */
    private double entryFee;
    private Object url;
    private int showStatus;
    /**
     * totals and actualTotals are likewise two separate ints with no relation enforced between
     * them.
     */
    private int totals;
    private int actualTotals;
    private int classicType;
    private int amount;
    private int sysUserId;
    /**
     * quantity, actualQuantity and maxQuantity are independent ints; no setter checks that one
     * stays within another or that any is non-negative.
     */
    private int quantity;
    private int actualQuantity;
    private int maxQuantity;
    private int amountType;
    private String classicId;
    private String controlDate;
    private int controlStatus;
    private String controlStatusName;
    /**
     * basisIdList is stored by reference: setBasisIdList keeps the caller's list and
     * getBasisIdList returns that same list, so changes made through either side are visible to
     * the other.
     */
    private List<Integer> basisIdList;

    public int getAmountType() {
        return amountType;
    }

    public void setAmountType(int amountType) {
        this.amountType = amountType;
    }

    public String getControlDate() {
        return controlDate;
    }

    public void setControlDate(String controlDate) {
        this.controlDate = controlDate;
    }

    public int getControlStatus() {
        return controlStatus;
    }

    public void setControlStatus(int controlStatus) {
        this.controlStatus = controlStatus;
    }

    public String getControlStatusName() {
        return controlStatusName;
    }

    public void setControlStatusName(String controlStatusName) {
        this.controlStatusName = controlStatusName;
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

    public List<Integer> getBasisIdList() {
        return basisIdList;
    }

    public void setBasisIdList(List<Integer> basisIdList) {
        this.basisIdList = basisIdList;
    }

    public int getBonusInfoId() {
        return bonusInfoId;
    }

    public void setBonusInfoId(int bonusInfoId) {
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

    public String getGameStatusName() {
        return gameStatusName;
    }

    public void setGameStatusName(String gameStatusName) {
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

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public int getActualTotals() {
        return actualTotals;
    }

    public void setActualTotals(int actualTotals) {
        this.actualTotals = actualTotals;
    }

    public int getClassicType() {
        return classicType;
    }

    public void setClassicType(int classicType) {
        this.classicType = classicType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getActualQuantity() {
        return actualQuantity;
    }

    public void setActualQuantity(int actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public String getClassicId() {
        return classicId;
    }

    public void setClassicId(String classicId) {
        this.classicId = classicId;
    }
}
