/*
 * Holds a game's note id, an untyped info id, a name, a type, a distance and an enclave, each read
 * and written through a plain accessor pair with no checks.
 */
package com.nordator.kaier.bean;

public class GameBean {
    private int gameNotesId;
    /**
     * gameInfoId is typed Object, so callers must cast it; distance and gameType are Strings here,
     * so no numeric value is checked or parsed.
     */
    private Object gameInfoId;
    private String gameName;
    private String gameType;
    private String distance;
    private String enclave;

    public int getGameNotesId() {
        return gameNotesId;
    }

    public void setGameNotesId(int gameNotesId) {
        this.gameNotesId = gameNotesId;
    }

    public Object getGameInfoId() {
        return gameInfoId;
    }

    public void setGameInfoId(Object gameInfoId) {
        this.gameInfoId = gameInfoId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEnclave() {
        return enclave;
    }

    public void setEnclave(String enclave) {
        this.enclave = enclave;
    }
}
