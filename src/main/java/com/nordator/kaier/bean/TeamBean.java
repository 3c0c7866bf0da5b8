/*
 * Describes one team rule of a base shed: its control date and state, game name, type, the counts
 * pigeonGroupNum, pigeonOverNum and quantity, and the pigeons attached as PigeonBean.RecordsBean
 * entries. Every field is a plain get/set value, so nothing keeps the counts in step with the
 * list.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A team rule of a base shed, with its pigeons. */
public class TeamBean {
    private int baseShedId;
    private String controlDate;
    /**
     * The code and controlStatusName are set separately; an unset code reads 0.
     */
    private int controlStatus;
    private String controlStatusName;
    private String gameName;
    private int id;
    /**
     * These three int counts are stored as given; nothing here checks them against
     * pigeonList.size(), so a list of 3 pigeons can sit beside a quantity of 5.
     */
    private int pigeonGroupNum;
    /**
     * Uses PigeonBean's record type, so a pigeon from a pigeon page can be placed here without
     * conversion; the list is null until set.
     */
    private List<PigeonBean.RecordsBean> pigeonList;
    private int pigeonOverNum;
    private int quantity;
    private String type;

    public int getBaseShedId() { return baseShedId; }
    public void setBaseShedId(int baseShedId) { this.baseShedId = baseShedId; }
    public String getControlDate() { return controlDate; }
    public void setControlDate(String controlDate) { this.controlDate = controlDate; }
    public int getControlStatus() { return controlStatus; }
    public void setControlStatus(int controlStatus) { this.controlStatus = controlStatus; }
    public String getControlStatusName() { return controlStatusName; }
    public void setControlStatusName(String controlStatusName) { this.controlStatusName = controlStatusName; }
    public String getGameName() { return gameName; }
    public void setGameName(String gameName) { this.gameName = gameName; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getPigeonGroupNum() { return pigeonGroupNum; }
    public void setPigeonGroupNum(int pigeonGroupNum) { this.pigeonGroupNum = pigeonGroupNum; }
    public List<PigeonBean.RecordsBean> getPigeonList() { return pigeonList; }
    public void setPigeonList(List<PigeonBean.RecordsBean> pigeonList) { this.pigeonList = pigeonList; }
    public int getPigeonOverNum() { return pigeonOverNum; }
    public void setPigeonOverNum(int pigeonOverNum) { this.pigeonOverNum = pigeonOverNum; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
