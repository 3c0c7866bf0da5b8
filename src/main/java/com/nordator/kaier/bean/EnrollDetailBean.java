/*
 * Holds a record of plain fields: names and phone numbers for a main and a spare contact, a
 * payment account and its account name, addres and urls text, two double amounts, an estimated
 * pigeon quantity and an id. Each accessor reads or overwrites one field with no checks or derived
 * values.
 */
package com.nordator.kaier.bean;

public class EnrollDetailBean {

    /**
     * Field names use snake_case and the accessors copy them verbatim, such as getBk_name and
     * setNick_name, so under JavaBeans naming the property names are bk_name, nick_name and so on
     * rather than camelCase forms.
     */
    private String addres;
    private String affiliation;
    private String bk_name;
    private String bsname;
    private String name;
    private String nick_name;
    private String payment_account;
    private String payment_account_name;
    private String phone_number;
    private String spare_name;
    private String spare_phone_number;
    /**
     * urls is one String; any splitting into several entries is left to the caller.
     */
    private String urls;
    /**
     * amount and enamount are doubles stored separately; nothing here computes either from the
     * other, and as binary floating point values they hold decimal sums only approximately.
     */
    private double amount;
    private double enamount;
    /**
     * estimate_pigeon_quantity reads 0 until set, so an unset estimate and an explicit zero look
     * the same.
     */
    private int estimate_pigeon_quantity;
    private int id;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getEstimate_pigeon_quantity() {
        return estimate_pigeon_quantity;
    }

    public void setEstimate_pigeon_quantity(int estimate_pigeon_quantity) {
        this.estimate_pigeon_quantity = estimate_pigeon_quantity;
    }

    public String getBk_name() {
        return bk_name;
    }

    public void setBk_name(String bk_name) {
        this.bk_name = bk_name;
    }

    public String getAddres() {
        return addres;
    }

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getPayment_account() {
        return payment_account;
    }

    public void setPayment_account(String payment_account) {
        this.payment_account = payment_account;
    }

    public String getPayment_account_name() {
        return payment_account_name;
    }

    public void setPayment_account_name(String payment_account_name) {
        this.payment_account_name = payment_account_name;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }

    public String getSpare_phone_number() {
        return spare_phone_number;
    }

    public void setSpare_phone_number(String spare_phone_number) {
        this.spare_phone_number = spare_phone_number;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }



    public String getSpare_name() {
        return spare_name;
    }

    public void setSpare_name(String spare_name) {
        this.spare_name = spare_name;
    }



    public String getBsname() {
        return bsname;
    }

    public void setBsname(String bsname) {
        this.bsname = bsname;
    }

    public double getEnamount() {
        return enamount;
    }

    public void setEnamount(double enamount) {
        this.enamount = enamount;
    }
}
