/*
 * Carries one refund request for a ringed pigeon: the bank card details, the ID and user image
 * addresses, the refund amount, a remark, and the review outcome given both as a status code and
 * as text. All fields are plain get/set values with no checks, so any rule tying them together
 * lives in the code that fills them.
 */
package com.nordator.kaier.bean;

/** A refund request for a pigeon. */
public class ReturnBean {
    private String bankName;
    /**
     * A String, so leading zeros and long card numbers survive that an int or long would lose or
     * overflow.
     */
    private String cardNum;
    private String cardUserName;
    /**
     * The image fields hold text such as an address or name, not image data; each front and back
     * pair is set separately.
     */
    private String idImgBack;
    private String idImgFront;
    /**
     * Kept as text, so it must be parsed before any arithmetic, and null or non-numeric input has
     * to be handled by the caller.
     */
    private String refundCount;
    /**
     * Set only by whoever fills the bean; nothing here clears it when status changes.
     */
    private String rejectInfo;
    private String remark;
    private String ringNum;
    /**
     * The int code and statusName below are independent fields, so setting one leaves the other
     * stale unless both are updated.
     */
    private int status;
    private String statusName;
    private String userImgBack;
    private String userImgFront;

    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getCardNum() { return cardNum; }
    public void setCardNum(String cardNum) { this.cardNum = cardNum; }
    public String getCardUserName() { return cardUserName; }
    public void setCardUserName(String cardUserName) { this.cardUserName = cardUserName; }
    public String getIdImgBack() { return idImgBack; }
    public void setIdImgBack(String idImgBack) { this.idImgBack = idImgBack; }
    public String getIdImgFront() { return idImgFront; }
    public void setIdImgFront(String idImgFront) { this.idImgFront = idImgFront; }
    public String getRefundCount() { return refundCount; }
    public void setRefundCount(String refundCount) { this.refundCount = refundCount; }
    public String getRejectInfo() { return rejectInfo; }
    public void setRejectInfo(String rejectInfo) { this.rejectInfo = rejectInfo; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getRingNum() { return ringNum; }
    public void setRingNum(String ringNum) { this.ringNum = ringNum; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getStatusName() { return statusName; }
    public void setStatusName(String statusName) { this.statusName = statusName; }
    public String getUserImgBack() { return userImgBack; }
    public void setUserImgBack(String userImgBack) { this.userImgBack = userImgBack; }
    public String getUserImgFront() { return userImgFront; }
    public void setUserImgFront(String userImgFront) { this.userImgFront = userImgFront; }
}
