/*
 * Holds a page of RecordsBean results with the page's id and total pages, with no logic beyond get
 * and set. Each record carries a rank, a bonus count, names, a colour and a ring number.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of match results of the search. */
public class GradeBean {
    private int id;
    /**
     * pages is an int, so code comparing a page number against it sees 0 when nothing was set.
     */
    private int pages;
    private List<RecordsBean> records;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getPages() { return pages; }
    public void setPages(int pages) { this.pages = pages; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    public static class RecordsBean {
        /**
         * bonusPigeonCount is an int and reads 0 when absent.
         */
        private int bonusPigeonCount;
        private String chineseName;
        private String color;
        private int id;
        /**
         * maxRank is a String while rank below is an int. They are set separately, and nothing
         * here keeps one consistent with the other.
         */
        private String maxRank;
        private String name;
        private String pigeonRingNum;
        private int rank;
        private String userName;

        public int getBonusPigeonCount() { return bonusPigeonCount; }
        public void setBonusPigeonCount(int bonusPigeonCount) { this.bonusPigeonCount = bonusPigeonCount; }
        public String getChineseName() { return chineseName; }
        public void setChineseName(String chineseName) { this.chineseName = chineseName; }
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getMaxRank() { return maxRank; }
        public void setMaxRank(String maxRank) { this.maxRank = maxRank; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPigeonRingNum() { return pigeonRingNum; }
        public void setPigeonRingNum(String pigeonRingNum) { this.pigeonRingNum = pigeonRingNum; }
        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }
}
