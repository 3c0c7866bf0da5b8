/*
 * Wraps one page of temporary-shed notices, where each record holds a verification image value and
 * a verification time as Strings.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of temporary-shed notices. */
public class TempShedNoticeBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    public static class RecordsBean {
        /**
         * A single String rather than a list, so several images, if present, must be split by the
         * code that reads it.
         */
        private String pigeonVerificationImgs;
        /**
         * Kept as text with no parsing, so ordering notices by time depends on the text format.
         */
        private String pigeonVerificationTime;

        public String getPigeonVerificationImgs() { return pigeonVerificationImgs; }
        public void setPigeonVerificationImgs(String pigeonVerificationImgs) { this.pigeonVerificationImgs = pigeonVerificationImgs; }
        public String getPigeonVerificationTime() { return pigeonVerificationTime; }
        public void setPigeonVerificationTime(String pigeonVerificationTime) { this.pigeonVerificationTime = pigeonVerificationTime; }
    }
}
