/*
 * Wraps a page of RecordsBean results, each with an affiliation, colour, game name, ring number,
 * rank, rank bonus and user name, with no logic beyond get and set.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of the user's match results. */
public class MineMatchBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    public static class RecordsBean {
        private String affiliation;
        private String color;
        private String gameName;
        private String pigeonRingNum;
        /**
         * rank is an int and reads 0 when unset, while rankBonus is a String, so any bonus
         * arithmetic needs a parse first.
         */
        private int rank;
        private String rankBonus;
        private String userName;

        public String getAffiliation() { return affiliation; }
        public void setAffiliation(String affiliation) { this.affiliation = affiliation; }
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
        public String getGameName() { return gameName; }
        public void setGameName(String gameName) { this.gameName = gameName; }
        public String getPigeonRingNum() { return pigeonRingNum; }
        public void setPigeonRingNum(String pigeonRingNum) { this.pigeonRingNum = pigeonRingNum; }
        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
        public String getRankBonus() { return rankBonus; }
        public void setRankBonus(String rankBonus) { this.rankBonus = rankBonus; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }
}
