/*
 * Holds the full detail of one lot. It repeats product fields of AuctionBean (name, description,
 * image, start price, paid amount, status) and adds proCode, popularity and the pigeon's name,
 * ring number, ancestry, feather colour and sex. Like AuctionBean it has no logic.
 */
package com.nordator.kaier.bean;

/** The detail of an auction lot. */
public class AuctionDetailBean {
    /**
     * ancestry is one String; no structure is parsed out of it here.
     */
    private String ancestry;
    private String featherColor;
    /**
     * Amounts stay strings, as in AuctionBean, so comparing or adding them needs parsing.
     */
    private String payAmt;
    private String pigeonName;
    private int popularity;
    private String proCode;
    private String proDesc;
    private String proImg;
    private String proName;
    private String ringNumber;
    /**
     * sex, status and popularity are ints that read 0 when unset, so a real 0 cannot be told apart
     * from a missing value.
     */
    private int sex;
    private String startPrice;
    private int status;

    public String getAncestry() { return ancestry; }
    public void setAncestry(String ancestry) { this.ancestry = ancestry; }
    public String getFeatherColor() { return featherColor; }
    public void setFeatherColor(String featherColor) { this.featherColor = featherColor; }
    public String getPayAmt() { return payAmt; }
    public void setPayAmt(String payAmt) { this.payAmt = payAmt; }
    public String getPigeonName() { return pigeonName; }
    public void setPigeonName(String pigeonName) { this.pigeonName = pigeonName; }
    public int getPopularity() { return popularity; }
    public void setPopularity(int popularity) { this.popularity = popularity; }
    public String getProCode() { return proCode; }
    public void setProCode(String proCode) { this.proCode = proCode; }
    public String getProDesc() { return proDesc; }
    public void setProDesc(String proDesc) { this.proDesc = proDesc; }
    public String getProImg() { return proImg; }
    public void setProImg(String proImg) { this.proImg = proImg; }
    public String getProName() { return proName; }
    public void setProName(String proName) { this.proName = proName; }
    public String getRingNumber() { return ringNumber; }
    public void setRingNumber(String ringNumber) { this.ringNumber = ringNumber; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getStartPrice() { return startPrice; }
    public void setStartPrice(String startPrice) { this.startPrice = startPrice; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
