/*
 * Holds one entry of a booking list: amount, creation time, quantity and id, plus two lists of
 * per-shed names, with no logic beyond get and set.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A booking of the booking list with its sheds and names. */
public class BookListBean {
    private String amount;
    private String createdTime;
    /**
     * dataMapList uses the local NameList type, while expandData below reuses
     * EnrollBean.ExpandDataBean, so changes to that nested class also change what this bean
     * carries.
     */
    private List<NameList> dataMapList;
    private List<EnrollBean.ExpandDataBean> expandData;
    private Integer id;
    /**
     * amount and pigeonQuantity are text, so a caller needing numbers must parse them, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    private String pigeonQuantity;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getCreatedTime() { return createdTime; }
    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
    public List<NameList> getDataMapList() { return dataMapList; }
    public void setDataMapList(List<NameList> dataMapList) { this.dataMapList = dataMapList; }
    public List<EnrollBean.ExpandDataBean> getExpandData() { return expandData; }
    public void setExpandData(List<EnrollBean.ExpandDataBean> expandData) { this.expandData = expandData; }
    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getPigeonQuantity() { return pigeonQuantity; }
    public void setPigeonQuantity(String pigeonQuantity) { this.pigeonQuantity = pigeonQuantity; }

    public static class NameList {
        private String nickName;
        private String shedName;

        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public String getShedName() { return shedName; }
        public void setShedName(String shedName) { this.shedName = shedName; }
    }
}
