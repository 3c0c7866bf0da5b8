/*
 * Wraps one page of match results, where each RecordsBean holds a game name, ring number, rank and
 * bonus for a single entry, all as plain get/set fields.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of a pigeon's match results. */
public class PigeonNewsBean {
    /**
     * Null until set; an empty page and an unset page look different to callers, because one is an
     * empty list and the other is null.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    /**
     * One match result, tied to a pigeon only through the pigeonRingNum text, not through a
     * reference to a pigeon bean.
     */
    public static class RecordsBean {
        private String createdTime;
        private String gameName;
        private int id;
        private String pigeonRingNum;
        /**
         * Rank is a String, so sorting it as text puts "10" before "2"; parse it to a number
         * before comparing ranks.
         */
        private String rank;
        private String rankBonus;

        public String getCreatedTime() { return createdTime; }
        public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
        public String getGameName() { return gameName; }
        public void setGameName(String gameName) { this.gameName = gameName; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getPigeonRingNum() { return pigeonRingNum; }
        public void setPigeonRingNum(String pigeonRingNum) { this.pigeonRingNum = pigeonRingNum; }
        public String getRank() { return rank; }
        public void setRank(String rank) { this.rank = rank; }
        public String getRankBonus() { return rankBonus; }
        public void setRankBonus(String rankBonus) { this.rankBonus = rankBonus; }
    }
}
