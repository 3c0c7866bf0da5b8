/*
 * Describes one member of a base shed: its shed id, member name, phone, season year, user id and
 * an updateName flag, all as plain get/set fields.
 */
package com.nordator.kaier.bean;

/** A member of a base shed. */
public class VipInfoBean {
    private int baseShedId;
    private String memberName;
    private String phone;
    /**
     * A String, so it must be parsed before any date or year arithmetic.
     */
    private String seasonYear;
    private int sysUserId;
    /**
     * A boolean, so its getter follows the is-prefix form isUpdateName, and it reads false until
     * set.
     */
    private boolean updateName;

    public int getBaseShedId() { return baseShedId; }
    public void setBaseShedId(int baseShedId) { this.baseShedId = baseShedId; }
    public String getMemberName() { return memberName; }
    public void setMemberName(String memberName) { this.memberName = memberName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getSeasonYear() { return seasonYear; }
    public void setSeasonYear(String seasonYear) { this.seasonYear = seasonYear; }
    public int getSysUserId() { return sysUserId; }
    public void setSysUserId(int sysUserId) { this.sysUserId = sysUserId; }
    public boolean isUpdateName() { return updateName; }
    public void setUpdateName(boolean updateName) { this.updateName = updateName; }
}
