/*
 * Describes one booking card: the shed name, creation time, contact phone and user name, plus the
 * booked pigeons as MineBookBean.ChildEntitiesBean entries, all kept as plain get/set fields.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A collection card of a booking with its pigeons. */
public class PigeonCardBean {
    private String baseShedName;
    /**
     * The element type comes from MineBookBean, so this list follows that class's shape; it stays
     * null until set and is returned by reference.
     */
    private List<MineBookBean.ChildEntitiesBean> childEntities;
    private String createdTime;
    private String phoneNumber;
    private String sysUserName;

    public String getBaseShedName() { return baseShedName; }
    public void setBaseShedName(String baseShedName) { this.baseShedName = baseShedName; }
    public List<MineBookBean.ChildEntitiesBean> getChildEntities() { return childEntities; }
    public void setChildEntities(List<MineBookBean.ChildEntitiesBean> childEntities) { this.childEntities = childEntities; }
    public String getCreatedTime() { return createdTime; }
    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getSysUserName() { return sysUserName; }
    public void setSysUserName(String sysUserName) { this.sysUserName = sysUserName; }
}
