/*
 * Plain holder of one address split into province, city, area and detailAddress, plus userName,
 * userPhone and an int ifDefault. It has accessors only.
 */
package com.nordator.kaier.bean;

/** A delivery address of the mall. */
public class AddressBean {
    /**
     * This class is distinct from the model.bean AddressBean that AddressListAdapter binds.
     */
    private String area;
    private String city;
    private String detailAddress;
    /**
     * An int, so an absent value reads as 0; it is compared as a number, not a boolean.
     */
    private int ifDefault;
    private String province;
    private String userName;
    private String userPhone;

    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDetailAddress() { return detailAddress; }
    public void setDetailAddress(String detailAddress) { this.detailAddress = detailAddress; }
    public int getIfDefault() { return ifDefault; }
    public void setIfDefault(int ifDefault) { this.ifDefault = ifDefault; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserPhone() { return userPhone; }
    public void setUserPhone(String userPhone) { this.userPhone = userPhone; }
}
