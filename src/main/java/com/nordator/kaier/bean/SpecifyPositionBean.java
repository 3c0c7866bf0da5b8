/*
 * Records one pigeon's placement in a specified race: its amount, colour name, id, name, ring
 * number and the grouping ids it belongs to, all as plain get/set fields.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A specified-race group position of a pigeon. */
public class SpecifyPositionBean {
    /**
     * Kept as text, so sums over several positions must parse each entry first.
     */
    private String amount;
    private String colorName;
    private int id;
    private String name;
    private String ringNum;
    /**
     * Null until set and returned by reference; a duplicate id here is kept as is, since List does
     * not reject duplicates.
     */
    private List<Integer> specifyGroupingInfoIdList;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getColorName() { return colorName; }
    public void setColorName(String colorName) { this.colorName = colorName; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getRingNum() { return ringNum; }
    public void setRingNum(String ringNum) { this.ringNum = ringNum; }
    public List<Integer> getSpecifyGroupingInfoIdList() { return specifyGroupingInfoIdList; }
    public void setSpecifyGroupingInfoIdList(List<Integer> specifyGroupingInfoIdList) { this.specifyGroupingInfoIdList = specifyGroupingInfoIdList; }
}
