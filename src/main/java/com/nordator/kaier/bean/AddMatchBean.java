/*
 * A data holder for a match record: ints for ids, codes and counts, a double fee, Strings for some
 * names and ids, and many fields typed Object, each with a plain getter and setter. The
 * Object-typed fields carry no type information, so callers must check with instanceof before
 * casting what they read. The primitive fields read 0 when never set, which cannot be told apart
 * from a real 0.
 */
package com.nordator.kaier.bean;

public class AddMatchBean {

    /**
     * quantity : null
     * actualQuantity : null
     * maxQuantity : null
     * classicId : null
     * controlStatus : 0
     * controlStatusName : null
     * pigeonSize : 0
     * payBaseBillId : null
     */

    private int id;
    /**
     * createdBy is an int while updatedBy is an Object, so the two ids are read and compared
     * differently.
     */
    private int createdBy;
    /**
     * Typed Object, so nothing in this class limits what it holds; the same applies to every
     * Object field here.
     */
    private Object createdByName;
    private Object createdTime;
    private Object updatedBy;
    private Object updatedByName;
    private Object updatedTime;
    private String name;
    /**
     * An int, so distance holds only whole numbers.
     */
    private int distance;
    private String enclave;
    /**
     * basisIds is a String while basisIdList next to it is an Object. Neither is derived from the
     * other here, so setting one leaves the other unchanged.
     */
    private String basisIds;
    private Object basisIdList;
    private Object bonusInfoId;
    private int baseShedId;
    /**
     * status, gameStatus, isSpecify and type are raw int codes. Their readable forms sit in
     * separate Object-typed Name fields, which this class does not keep in step with the codes.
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
     * A double; for example, 0.1 + 0.2 gives 0.30000000000000004 in double arithmetic, so round or
     * format the fee before showing it.
     */
    private double entryFee;
    private Object url;
    private int showStatus;
    private Object totals;
    private Object actualTotals;
    private Object classicType;
    /**
     * amount is an Object while entryFee is a double; the class does not relate the two.
     */
    private Object amount;
    private int sysUserId;
    /**
     * quantity, actualQuantity and maxQuantity are all Objects; no limit or relation between them
     * is enforced here.
     */
    private Object quantity;
    private Object actualQuantity;
    private Object maxQuantity;
    private Object classicId;
    /**
     * The code is an int while controlStatusName is a String, unlike the Object-typed Name fields
     * above.
     */
    private int controlStatus;
    private String controlStatusName;
    /**
     * An int count that reads 0 until set.
     */
    private int pigeonSize;
    /**
     * Held as a String, so it can be null, unlike the int ids.
     */
    private String payBaseBillId;

    /**
     * Reads a field declared further down, which Java allows because field names are visible
     * across the whole class body.
     */
    public String getControlDate() {
        return controlDate;
    }

    public void setControlDate(String controlDate) {
        this.controlDate = controlDate;
    }

    /**
     * Declared after its accessors; where it is placed has no effect on behaviour.
     */
    private String controlDate;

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

    /**
     * Returns whatever object was set, without any conversion.
     */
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

    /**
     * Gives back the stored Object, possibly null, so callers must check its type before using it
     * as a list.
     */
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

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public Object getTotals() {
        return totals;
    }

    public void setTotals(Object totals) {
        this.totals = totals;
    }

    public Object getActualTotals() {
        return actualTotals;
    }

    public void setActualTotals(Object actualTotals) {
        this.actualTotals = actualTotals;
    }

    public Object getClassicType() {
        return classicType;
    }

    public void setClassicType(Object classicType) {
        this.classicType = classicType;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }

    public Object getQuantity() {
        return quantity;
    }

    public void setQuantity(Object quantity) {
        this.quantity = quantity;
    }

    public Object getActualQuantity() {
        return actualQuantity;
    }

    public void setActualQuantity(Object actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public Object getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(Object maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public Object getClassicId() {
        return classicId;
    }

    public void setClassicId(Object classicId) {
        this.classicId = classicId;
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

    public int getPigeonSize() {
        return pigeonSize;
    }

    public void setPigeonSize(int pigeonSize) {
        this.pigeonSize = pigeonSize;
    }

    public String getPayBaseBillId() {
        return payBaseBillId;
    }

    public void setPayBaseBillId(String payBaseBillId) {
        this.payBaseBillId = payBaseBillId;
    }

}
