/*
 * Wraps one page of agents as a records list; each RecordsBean carries only an id and a name.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A page of agents. */
public class AgentInfoBean {
    /**
     * Null until set; nothing here substitutes an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    public static class RecordsBean {
        private int id;
        private String name;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
