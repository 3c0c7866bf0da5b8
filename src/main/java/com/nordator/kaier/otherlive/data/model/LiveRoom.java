/*
 * Describes a room as the live screens use it. LiveAnchorActivity and LiveAudienceActivity write
 * it to an intent extra as fastjson JSON, and LiveBaseFragment parses it back. Renaming a getter
 * or setter therefore changes the JSON key and breaks that round trip.
 */
package com.nordator.kaier.otherlive.data.model;

import java.util.List;

/** A live room in chat-room terms (chatroom id, owner, members, status) with the server's room as data. */
public class LiveRoom {
    /** Live status of a room that is broadcasting. */
    public static final int STATUS_LIVING = 1;

    private String id;
    private String chatroomId;
    private String owner;
    private List<String> members;
    private int status;
    private int audienceNum;
    private KaierLiveRoom data;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getChatroomId() { return chatroomId; }
    public void setChatroomId(String chatroomId) { this.chatroomId = chatroomId; }
    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }
    public List<String> getMembers() { return members; }
    public void setMembers(List<String> members) { this.members = members; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getAudienceNum() { return audienceNum; }
    public void setAudienceNum(int audienceNum) { this.audienceNum = audienceNum; }
    public KaierLiveRoom getData() { return data; }
    public void setData(KaierLiveRoom data) { this.data = data; }

    /**
     * True only when status is exactly STATUS_LIVING (1); a room whose status was never set has 0
     * and counts as not living.
     */
    public boolean isLiving() {
        return status == STATUS_LIVING;
    }
}
