/*
 * An auction item data holder whose fields are all public and also wrapped by getters and setters,
 * so code can change a field directly or through its accessor with the same effect. Prices are
 * ints, times and markups are Strings, and the status, type and live flags are int codes. Nothing
 * is validated or converted, and every int reads 0 until set.
 */
package com.nordator.kaier.bean;

public class AuctionProBean {
    /**
     * delayPeriod and priceMarkup are Strings, so any arithmetic on them needs parsing first.
     */
    public String   delayPeriod ;//: "string",
    public String   priceMarkup ;//: "string",
    public String   ancestry;
    public String   proCode ;//": "string",
    public int     groupId;
    public int     sex ;//": 0,
    /**
     * endPrice and startPrice are whole ints; no unit or currency is fixed in this class.
     */
    public int     endPrice  ;
    public String   proImg  ;
    public String   catalogue  ;//": "string",
    public String   groupName ;
    public String   featherColor ;//: "string",
    public String   popularity ;//: "string",
    /**
     * An int flag rather than a boolean; the shown code does not define which values mean yes.
     */
    public int     livePro ;//": 0, 是否为现场拍品
    public int     id ;//": 0,
    public String   proName  ;
    public int     auctionType  ;//拍品类型
    /**
     * Kept as a String; no parsing or format check happens here.
     */
    public String   endTime ;//结束时间
    /**
     * Reads 0 until set, so a caller cannot tell "no buyer yet" from an id of 0 by this field
     * alone.
     */
    public int     endPayerId ;//最终购买者Id
    public String   pigeonName ;//鸽名
    public String   ringNumber;//环号
    /**
     * An unset object also reports 0 here, the same value as an explicit status of 0.
     */
    public int     status ;//: 0, 当前状态
    public int       startPrice;
    public String proDesc;

    /**
     * Reading startPrice directly gives the same value as this accessor, because the field is
     * public.
     */
    public int getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public String getProDesc() {
        return proDesc;
    }

    public void setProDesc(String proDesc) {
        this.proDesc = proDesc;
    }

    public String getAncestry() {
        return ancestry;
    }

    public void setAncestry(String ancestry) {
        this.ancestry = ancestry;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(int endPrice) {
        this.endPrice = endPrice;
    }

    public String getProImg() {
        return proImg;
    }

    public void setProImg(String proImg) {
        this.proImg = proImg;
    }

    public String getCatalogue() {
        return catalogue;
    }

    public void setCatalogue(String catalogue) {
        this.catalogue = catalogue;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFeatherColor() {
        return featherColor;
    }

    public void setFeatherColor(String featherColor) {
        this.featherColor = featherColor;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public int getLivePro() {
        return livePro;
    }

    public void setLivePro(int livePro) {
        this.livePro = livePro;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getEndPayerId() {
        return endPayerId;
    }

    public void setEndPayerId(int endPayerId) {
        this.endPayerId = endPayerId;
    }

    public String getDelayPeriod() {
        return delayPeriod;
    }

    public void setDelayPeriod(String delayPeriod) {
        this.delayPeriod = delayPeriod;
    }

    public String getPriceMarkup() {
        return priceMarkup;
    }

    public void setPriceMarkup(String priceMarkup) {
        this.priceMarkup = priceMarkup;
    }

    public String getPigeonName() {
        return pigeonName;
    }

    public void setPigeonName(String pigeonName) {
        this.pigeonName = pigeonName;
    }

    public String getRingNumber() {
        return ringNumber;
    }

    public void setRingNumber(String ringNumber) {
        this.ringNumber = ringNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Assigning the public field directly has the same effect as calling this setter.
        this.status = status;
    }
}
