/*
 * Holds a booking with its amount, time, quantity, status and a list of ExpandDataBean entries,
 * with no logic beyond get and set. BookListBean also uses ExpandDataBean for its own expandData
 * list.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A booking (estimate notes) with the sheds it covers. */
public class EnrollBean {
    private String amount;
    private String createdTime;
    private List<ExpandDataBean> expandData;
    /**
     * id is an Integer and may be null, while status below is an int that reads 0 when unset, so
     * unboxing id needs a null check.
     */
    private Integer id;
    private String pigeonQuantity;
    private int status;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getCreatedTime() { return createdTime; }
    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
    public List<ExpandDataBean> getExpandData() { return expandData; }
    public void setExpandData(List<ExpandDataBean> expandData) { this.expandData = expandData; }
    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getPigeonQuantity() { return pigeonQuantity; }
    public void setPigeonQuantity(String pigeonQuantity) { this.pigeonQuantity = pigeonQuantity; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    /**
     * baseShed is an Integer that stays null when unset, unlike the String shedName beside it.
     */
    public static class ExpandDataBean {
        private Integer baseShed;
        private String nickName;
        private String shedName;

        public Integer getBaseShed() { return baseShed; }
        public void setBaseShed(Integer baseShed) { this.baseShed = baseShed; }
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public String getShedName() { return shedName; }
        public void setShedName(String shedName) { this.shedName = shedName; }
    }
}
