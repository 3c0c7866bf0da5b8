/*
 * Wraps one page of accounts, each with an account string, a bank name, an id and a holder name,
 * as plain get/set fields.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of accounts that can pay a visit. */
public class VisitAccountBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    /**
     * One account; its id is a primitive int, so an unset id reads 0.
     */
    public static class RecordsBean {
        private String account;
        private String bkName;
        private int id;
        private String name;

        public String getAccount() { return account; }
        public void setAccount(String account) { this.account = account; }
        public String getBkName() { return bkName; }
        public void setBkName(String bkName) { this.bkName = bkName; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
