/*
 * Describes one base shed offered for visits: its address and coordinates, the amount, base and
 * shed ids, control date and state, game-control id, head count, status, visit type and the
 * pigeons listed as PigeonBean.RecordsBean entries. Every field is a plain get/set value, so this
 * class keeps no rule between the control code and its name or between peopleNum and the records
 * list.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A base shed open for visits, with its visit control state. */
public class VisitBaseBean {
    private String addres;
    /**
     * Kept as text, so a price must be parsed before it is used in a sum.
     */
    private String amount;
    /**
     * baseId and baseShedId are separate ints with no link between them; an unset one reads 0.
     */
    private int baseId;
    private int baseShedId;
    private String controlDate;
    /**
     * The code and controlStatusName are set independently.
     */
    private int controlStatus;
    private String controlStatusName;
    private int gameControlId;
    private int id;
    /**
     * Latitude and longitude share one String, so the code that reads it has to split and parse it
     * and handle null or bad text.
     */
    private String latLng;
    private String name;
    /**
     * Stored as given; it is not derived from the size of records.
     */
    private int peopleNum;
    /**
     * Null until set and returned by reference, so edits to the returned list change this bean.
     */
    private List<PigeonBean.RecordsBean> records;
    private int status;
    /**
     * Free text; compare it with equals.
     */
    private String visitType;

    public String getAddres() { return addres; }
    public void setAddres(String addres) { this.addres = addres; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public int getBaseId() { return baseId; }
    public void setBaseId(int baseId) { this.baseId = baseId; }
    public int getBaseShedId() { return baseShedId; }
    public void setBaseShedId(int baseShedId) { this.baseShedId = baseShedId; }
    public String getControlDate() { return controlDate; }
    public void setControlDate(String controlDate) { this.controlDate = controlDate; }
    public int getControlStatus() { return controlStatus; }
    public void setControlStatus(int controlStatus) { this.controlStatus = controlStatus; }
    public String getControlStatusName() { return controlStatusName; }
    public void setControlStatusName(String controlStatusName) { this.controlStatusName = controlStatusName; }
    public int getGameControlId() { return gameControlId; }
    public void setGameControlId(int gameControlId) { this.gameControlId = gameControlId; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLatLng() { return latLng; }
    public void setLatLng(String latLng) { this.latLng = latLng; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getPeopleNum() { return peopleNum; }
    public void setPeopleNum(int peopleNum) { this.peopleNum = peopleNum; }
    public List<PigeonBean.RecordsBean> getRecords() { return records; }
    public void setRecords(List<PigeonBean.RecordsBean> records) { this.records = records; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getVisitType() { return visitType; }
    public void setVisitType(String visitType) { this.visitType = visitType; }
}
