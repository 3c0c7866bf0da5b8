/*
 * Holds one page of banners as records; each record has a data string, a link URL and an int type.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of banners. */
public class BannerBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    public static class RecordsBean {
        private String data;
        private String linkUrl;
        /**
         * Nothing here ties type to data or linkUrl; readers decide how to use each one.
         */
        private int type;

        public String getData() { return data; }
        public void setData(String data) { this.data = data; }
        public String getLinkUrl() { return linkUrl; }
        public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }
}
