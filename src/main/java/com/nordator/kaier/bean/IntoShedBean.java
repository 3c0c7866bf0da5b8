/*
 * Holds one shed entry with its base info id and name, base shed id and name, its own id and name,
 * and a season id, with no logic beyond get and set.
 */
package com.nordator.kaier.bean;

/** A shed pigeons can be brought into. */
public class IntoShedBean {
    /**
     * baseInfoId and id are ints, while baseShedId and seasonId are strings, so comparing them
     * with int ids needs a parse.
     */
    private int baseInfoId;
    private String baseInfoName;
    private String baseShedId;
    private String baseShedName;
    private int id;
    private String name;
    private String seasonId;

    public int getBaseInfoId() { return baseInfoId; }
    public void setBaseInfoId(int baseInfoId) { this.baseInfoId = baseInfoId; }
    public String getBaseInfoName() { return baseInfoName; }
    public void setBaseInfoName(String baseInfoName) { this.baseInfoName = baseInfoName; }
    public String getBaseShedId() { return baseShedId; }
    public void setBaseShedId(String baseShedId) { this.baseShedId = baseShedId; }
    public String getBaseShedName() { return baseShedName; }
    public void setBaseShedName(String baseShedName) { this.baseShedName = baseShedName; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSeasonId() { return seasonId; }
    public void setSeasonId(String seasonId) { this.seasonId = seasonId; }
}
