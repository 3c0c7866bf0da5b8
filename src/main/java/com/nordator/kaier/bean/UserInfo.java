/*
 * Holds the logged-in user's profile as plain get/set fields: contact, address, body details,
 * names, id, a view type, status text and a type string. No field is checked or derived from
 * another, so the address code and address name can disagree if only one is set.
 */
package com.nordator.kaier.bean;

/** The logged-in user's profile. */
public class UserInfo {
    /**
     * addres and addressName are separate Strings; updating one does not change the other.
     */
    private String addres;
    private String addressName;
    private String avatar;
    private String birthday;
    /**
     * Body weight and height are Strings, so any unit handling or numeric comparison must parse
     * them first.
     */
    private String bodyWeight;
    private String chineseName;
    private String email;
    private String height;
    private String hobby;
    /**
     * A primitive int, so a profile with no id reads 0.
     */
    private int id;
    /**
     * An int that defaults to 0 when unset, so 0 cannot show that the value was missing.
     */
    private int mineViewType;
    private String nativePlace;
    private String nickName;
    private String phone;
    /**
     * sexName and statusName are text labels with no code field beside them in this class.
     */
    private String sexName;
    private String statusName;
    /**
     * Free text; compare it with equals.
     */
    private String type;

    public String getAddres() { return addres; }
    public void setAddres(String addres) { this.addres = addres; }
    public String getAddressName() { return addressName; }
    public void setAddressName(String addressName) { this.addressName = addressName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getBodyWeight() { return bodyWeight; }
    public void setBodyWeight(String bodyWeight) { this.bodyWeight = bodyWeight; }
    public String getChineseName() { return chineseName; }
    public void setChineseName(String chineseName) { this.chineseName = chineseName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getHobby() { return hobby; }
    public void setHobby(String hobby) { this.hobby = hobby; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getMineViewType() { return mineViewType; }
    public void setMineViewType(int mineViewType) { this.mineViewType = mineViewType; }
    public String getNativePlace() { return nativePlace; }
    public void setNativePlace(String nativePlace) { this.nativePlace = nativePlace; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getSexName() { return sexName; }
    public void setSexName(String sexName) { this.sexName = sexName; }
    public String getStatusName() { return statusName; }
    public void setStatusName(String statusName) { this.statusName = statusName; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
