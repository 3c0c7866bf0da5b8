/*
 * Carries one notice entry, an int id and five strings, each with a getter and setter that only
 * read or assign the field.
 */
package com.nordator.kaier.bean;

public class NoticeListBean {

    /**
     * The fields are public, so code can write them directly and bypass the setters; both paths
     * change the same value, and id reads 0 until assigned.
     */
    public int id;
    public String liveNumber;
    public String noticeImg;
    public String noticeTitle;
    public String liveType;
    public String startTime;

    public String getNoticeImg() {
        return noticeImg;
    }

    public void setNoticeImg(String noticeImg) {
        this.noticeImg = noticeImg;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLiveNumber() {
        return liveNumber;
    }

    public void setLiveNumber(String liveNumber) {
        this.liveNumber = liveNumber;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

}
