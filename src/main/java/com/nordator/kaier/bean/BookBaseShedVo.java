/*
 * Holds a named shed record with a count, a nickname and an id, plus a list of nested DataListBean
 * entries, each with a color name and int color, a number type, a ring number and a status. Every
 * accessor reads or overwrites one field directly, with no validation, copying or derived values,
 * so an instance can be filled by setter calls in any order.
 */
package com.nordator.kaier.bean;

import java.util.List;

public class BookBaseShedVo {
    /**
     * These five fields and pigeonList have no access modifier, so code in the same package can
     * read or change them without going through the accessors.
     */
    String baseShedName;
    String shedName;
    int number;
    String nickName;
    int baseShedId;
public String getBaseShedName(){
     return baseShedName;}

public void setBaseShedName(String baseShedName){
     this.baseShedName= baseShedName;
     }

public String getShedName(){
     return shedName;}

public void setShedName(String shedName){
     this.shedName= shedName;
     }

public int getNumber(){
     return number;}

public void setNumber(int number){
     this.number= number;
     }

public String getNickName(){
     return nickName;}

public void setNickName(String nickName){
     this.nickName= nickName;
     }

    public int getBaseShedId() {
        return baseShedId;
    }

    public void setBaseShedId(int baseShedId) {
        this.baseShedId = baseShedId;
    }

    List<DataListBean> pigeonList;

    public List<DataListBean> getPigeonList() {
        return pigeonList;
    }

    public void setPigeonList(List<DataListBean> pigeonList) {
        this.pigeonList = pigeonList;
    }
    /**
     * Static nested, so an entry holds no reference to an enclosing BookBaseShedVo and can be
     * built on its own.
     */
    public static class DataListBean {
        private String colorName;
        private String numberType;
        private int color;
        private String ringNum;
        private int status;

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getNumberType() {
            return numberType;
        }

        public void setNumberType(String numberType) {
            this.numberType = numberType;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getRingNum() {
            return ringNum;
        }

        public void setRingNum(String ringNum) {
            this.ringNum = ringNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
