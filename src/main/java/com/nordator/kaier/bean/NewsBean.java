/*
 * Holds a page of RecordsBean articles with the total page count, and no logic beyond get and set.
 * Each record carries a title, links, sources, counts and a status, and mixes camelCase and
 * underscore field names as they stand.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of news articles. */
public class NewsBean {
    /**
     * pages is an int that reads 0 when unset.
     */
    private int pages;
    private List<RecordsBean> records;

    public int getPages() { return pages; }
    public void setPages(int pages) { this.pages = pages; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    public static class RecordsBean {
        /**
         * announce_time keeps its underscore form in both the field and its accessors, so renaming
         * any of them changes the accessor names callers use.
         */
        private String announce_time;
        private String belonging;
        private String excelUrl;
        /**
         * facadeNoteId is an Integer that stays null when absent, unlike the int id below, which
         * reads 0.
         */
        private Integer facadeNoteId;
        private String gameName;
        private int id;
        private String linkUrl;
        /**
         * pageView is stored as a String, so numeric use needs a parse.
         */
        private String pageView;
        private String sources;
        private int status;
        private String title;
        /**
         * titleImg and title_img are two separate fields with their own accessors. Neither getter
         * falls back to the other, so code reading a title image must pick the one that was set.
         */
        private String titleImg;
        private String title_img;

        public String getAnnounce_time() { return announce_time; }
        public void setAnnounce_time(String announce_time) { this.announce_time = announce_time; }
        public String getBelonging() { return belonging; }
        public void setBelonging(String belonging) { this.belonging = belonging; }
        public String getExcelUrl() { return excelUrl; }
        public void setExcelUrl(String excelUrl) { this.excelUrl = excelUrl; }
        public Integer getFacadeNoteId() { return facadeNoteId; }
        public void setFacadeNoteId(Integer facadeNoteId) { this.facadeNoteId = facadeNoteId; }
        public String getGameName() { return gameName; }
        public void setGameName(String gameName) { this.gameName = gameName; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getLinkUrl() { return linkUrl; }
        public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
        public String getPageView() { return pageView; }
        public void setPageView(String pageView) { this.pageView = pageView; }
        public String getSources() { return sources; }
        public void setSources(String sources) { this.sources = sources; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTitleImg() { return titleImg; }
        public void setTitleImg(String titleImg) { this.titleImg = titleImg; }
        public String getTitle_img() { return title_img; }
        public void setTitle_img(String title_img) { this.title_img = title_img; }
    }
}
