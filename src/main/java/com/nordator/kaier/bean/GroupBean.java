/*
 * Pairs a groupName string with an int id that reads 0 until set, and stores both unchecked.
 */
package com.nordator.kaier.bean;

/** An auction group. */
public class GroupBean {
    private String groupName;
    private int id;

    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
