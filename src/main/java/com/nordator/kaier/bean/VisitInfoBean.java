/*
 * Plain data holder for one return-visit record. It carries the visit and verification state
 * codes, the owner's name, pigeon and cage details, money totals, remark and media strings, and an
 * optional nested hotel booking. Each value is reached only through a getter/setter pair that
 * stores or returns the field with no checks or conversion. The code fields (type, status) and
 * their display names (typeName, statusName) are set separately, and nothing here keeps them in
 * agreement.
 */
package com.nordator.kaier.bean;

import java.util.Date;

public class VisitInfoBean {


    /**
     * 回访Id
     */
    private int id;
    /**
     * 回访状态 1回访 2待回访
     */
    private int type;
    /**
     * 核实状态 1(待向核实),2（待核实），3（待录入），4（已录入）
     */
    private int status;
    /**
     * 酒店预约状态 0-未预约，1-已预约
     */
    private int hotelStatus;
    /**
     * Stays null until setHotelBookInfo is called, so callers must null-check it before reading
     * booking fields; hotelStatus is a separate int and is not derived from whether this object is
     * present.
     */
    private HotelBookInfoBean hotelBookInfo;

    private String remarks;
    private String visitImg;
    private String visitVideo;
    /**
     * Returns the same nested object that is held here, so calling its setters changes this
     * visit's booking.
     */
    public HotelBookInfoBean getHotelBookInfo() {
        return hotelBookInfo;
    }

    public void setHotelBookInfo(HotelBookInfoBean hotelBookInfo) {
        this.hotelBookInfo = hotelBookInfo;
    }

    /**
     * Static nested, so it can be built without an outer VisitInfoBean. Its counts and flag are
     * boxed Integer and may be null, and unboxing a null into an int throws NullPointerException.
     */
    public static class HotelBookInfoBean {
        /**
         * 联系人姓名
         */
        private String name;
        /**
         * 入住人数
         */
        private Integer peopleNum;
        /**
         * 联系人电话
         */
        private String phone;
        /**
         * 入住时间
         */
        private java.util.Date checkInTime;
        /**
         * 退房时间
         */
        private java.util.Date checkOutTime;
        /**
         * 确定 1 取消 2
         */
        private Integer bookFalg;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
        /**
         * Returns the stored Date itself; java.util.Date is mutable, so changing the returned
         * object changes the check-in time held here.
         */
        public java.util.Date getCheckInTime() {
            return checkInTime;
        }

        /**
         * Keeps the caller's Date object as given, so later changes the caller makes to it show
         * through this bean.
         */
        public void setCheckInTime(java.util.Date checkInTime) {
            this.checkInTime = checkInTime;
        }

        public java.util.Date getCheckOutTime() {
            return checkOutTime;
        }

        public void setCheckOutTime(java.util.Date checkOutTime) {
            this.checkOutTime = checkOutTime;
        }

        public Integer getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(Integer peopleNum) {
            this.peopleNum = peopleNum;
        }

        /**
         * Per the field comment, 1 means confirmed and 2 cancelled; null means the flag was never
         * set.
         */
        public Integer getBookFalg() {
            return bookFalg;
        }

        public void setBookFalg(Integer bookFalg) {
            this.bookFalg = bookFalg;
        }
    }


    public int getHotelStatus() {
        return hotelStatus;
    }

    public void setHotelStatus(int hotelStatus) {
        this.hotelStatus = hotelStatus;
    }

    /**
     * statusName is declared further down; Java allows members to be used before their declaration
     * line.
     */
    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }



    /**
     *  鸽主姓名
     */
    private String chineseName;
    /**
     *  鸽舍本家
     */
    private Integer pigeonsNum;

    /**
     * Primitive int and double fields read 0 or 0.0 when never set, which cannot be told apart
     * from a real zero; pigeonsNum, being Integer, can instead be null.
     */
    private int shedMargin;
    /**
     * Money values are doubles, so sums of decimal amounts may carry binary rounding error.
     */
    private double amountCount;
    private double amount;
    /**
     * All links are kept in one String; no splitting or parsing happens in this class.
     */
    private String urls;
    private String serialNumber;
    private int billId;

    /**
     * 核实状态名字
     */
    private String statusName;

    /**
     * 回访类型
     */
    private String typeName;

    public String getCageNums() {
        return cageNums;
    }

    public void setCageNums(String cageNums) {
        this.cageNums = cageNums;
    }

    /**
     * 检录笼号
     */
    private String cageNums;

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }


    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getVisitImg() {
        return visitImg;
    }

    public void setVisitImg(String visitImg) {
        this.visitImg = visitImg;
    }

    public String getVisitVideo() {
        return visitVideo;
    }

    public void setVisitVideo(String visitVideo) {
        this.visitVideo = visitVideo;
    }

    public int getShedMargin() {
        return shedMargin;
    }

    public void setShedMargin(int shedMargin) {
        this.shedMargin = shedMargin;
    }

    public double getAmountCount() {
        return amountCount;
    }

    public void setAmountCount(double amountCount) {
        this.amountCount = amountCount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * An unset id reads 0, as do type and status; a status of 0 is outside the 1–4 codes listed on
     * the field.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getPigeonsNum() {
        return pigeonsNum;
    }

    public void setPigeonsNum(Integer pigeonsNum) {
        this.pigeonsNum = pigeonsNum;
    }
}
