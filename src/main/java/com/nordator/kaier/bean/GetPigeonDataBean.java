/*
 * Holds one pigeon record (shed name, id, nick name, ring number and status) with no logic beyond
 * get and set.
 */
package com.nordator.kaier.bean;

/** A collected pigeon of the pick-up data. */
public class GetPigeonDataBean {
    private String baseShedName;
    private int id;
    private String nickName;
    private String ringNum;
    /**
     * status here is a String, unlike the int status of GetPigeonBean, so the two cannot be
     * compared without conversion.
     */
    private String status;

    public String getBaseShedName() { return baseShedName; }
    public void setBaseShedName(String baseShedName) { this.baseShedName = baseShedName; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getRingNum() { return ringNum; }
    public void setRingNum(String ringNum) { this.ringNum = ringNum; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
