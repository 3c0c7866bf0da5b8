/*
 * Plain mutable bean with a getter and setter per field, carried inside LiveRoom as its data.
 * Every field stays 0 or null until set. Of these fields, LiveBaseFragment reads only liveTitle,
 * and only when LiveRoom.getData() is not null.
 */
package com.nordator.kaier.otherlive.data.model;

import java.util.List;

/** A live room as the app's server lists it. */
public class KaierLiveRoom {
    private int id;
    /**
     * The chat room id is a string kept apart from the numeric id, so the two values cannot be
     * used in place of each other.
     */
    private String chatroomId;
    private String username;
    /**
     * Null until set, so readers must check it before iterating.
     */
    private List<String> affiliations;
    private int liveStatus;
    private int auctionGroup;
    private String liveType;
    private String liveImg;
    private String liveTitle;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getChatroomId() { return chatroomId; }
    public void setChatroomId(String chatroomId) { this.chatroomId = chatroomId; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public List<String> getAffiliations() { return affiliations; }
    public void setAffiliations(List<String> affiliations) { this.affiliations = affiliations; }
    public int getLiveStatus() { return liveStatus; }
    public void setLiveStatus(int liveStatus) { this.liveStatus = liveStatus; }
    public int getAuctionGroup() { return auctionGroup; }
    public void setAuctionGroup(int auctionGroup) { this.auctionGroup = auctionGroup; }
    public String getLiveType() { return liveType; }
    public void setLiveType(String liveType) { this.liveType = liveType; }
    public String getLiveImg() { return liveImg; }
    public void setLiveImg(String liveImg) { this.liveImg = liveImg; }
    public String getLiveTitle() { return liveTitle; }
    public void setLiveTitle(String liveTitle) { this.liveTitle = liveTitle; }
}
