/*
 * Holds one account's values, with a getter and setter per field and no logic. Nothing is checked,
 * so any String field may be null, while isDefault, an int, reads 0 when never set.
 */
package com.nordator.kaier.bean;

/** A bank account of a user. */
public class AccountBean {
    private String account;
    private String accountName;
    private String bkName;
    /**
     * The four image fields are plain strings, paired as front and back for the idImg and userImg
     * sides.
     */
    private String idImgBack;
    private String idImgFront;
    /**
     * Kept as an int flag rather than a boolean, so readers compare its number.
     */
    private int isDefault;
    private String name;
    private String userImgBack;
    private String userImgFront;

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public String getBkName() { return bkName; }
    public void setBkName(String bkName) { this.bkName = bkName; }
    public String getIdImgBack() { return idImgBack; }
    public void setIdImgBack(String idImgBack) { this.idImgBack = idImgBack; }
    public String getIdImgFront() { return idImgFront; }
    public void setIdImgFront(String idImgFront) { this.idImgFront = idImgFront; }
    public int getIsDefault() { return isDefault; }
    public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUserImgBack() { return userImgBack; }
    public void setUserImgBack(String userImgBack) { this.userImgBack = userImgBack; }
    public String getUserImgFront() { return userImgFront; }
    public void setUserImgFront(String userImgFront) { this.userImgFront = userImgFront; }
}
