/*
 * Describes one specified-race entry of a base shed: its name, link, control date and control
 * state as both a code and a display name, stored as plain get/set fields.
 */
package com.nordator.kaier.bean;

/** A specified-race entry of a base shed. */
public class SpecifyBean {
    private int baseShedId;
    private String controlDate;
    /**
     * The code and controlStatusName are set separately, with no link between them, and an unset
     * code reads 0.
     */
    private int controlStatus;
    private String controlStatusName;
    private String name;
    /**
     * Stored as given, with no format check.
     */
    private String url;

    public int getBaseShedId() { return baseShedId; }
    public void setBaseShedId(int baseShedId) { this.baseShedId = baseShedId; }
    public String getControlDate() { return controlDate; }
    public void setControlDate(String controlDate) { this.controlDate = controlDate; }
    public int getControlStatus() { return controlStatus; }
    public void setControlStatus(int controlStatus) { this.controlStatus = controlStatus; }
    public String getControlStatusName() { return controlStatusName; }
    public void setControlStatusName(String controlStatusName) { this.controlStatusName = controlStatusName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
