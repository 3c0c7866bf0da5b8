/*
 * Wraps a page of comment records in one list field. Each RecordsBean holds text, a time, a user's
 * name and avatar and a tableId, and nothing here checks or transforms those values.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of the user's comments. */
public class CommentBean {
    /**
     * Null until set. The getter returns this list itself, not a copy, so edits made through it
     * change the bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    public static class RecordsBean {
        private String commentContent;
        /**
         * commentContent, content and pidCommentContent are three independent strings, and setting
         * one leaves the others as they were.
         */
        private String content;
        private String createdTime;
        private String pidCommentContent;
        private String rejectInfo;
        /**
         * tableId is an int, so a record without it reads 0.
         */
        private int tableId;
        private String userAvatar;
        private String userName;

        public String getCommentContent() { return commentContent; }
        public void setCommentContent(String commentContent) { this.commentContent = commentContent; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCreatedTime() { return createdTime; }
        public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
        public String getPidCommentContent() { return pidCommentContent; }
        public void setPidCommentContent(String pidCommentContent) { this.pidCommentContent = pidCommentContent; }
        public String getRejectInfo() { return rejectInfo; }
        public void setRejectInfo(String rejectInfo) { this.rejectInfo = rejectInfo; }
        public int getTableId() { return tableId; }
        public void setTableId(int tableId) { this.tableId = tableId; }
        public String getUserAvatar() { return userAvatar; }
        public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }
}
