/*
 * Visit methods keyed by the unique integer codes 1 to 4 with display labels. getNameByType scans
 * values() for the matching code.
 */
package com.nordator.kaier.bean.enums;

public enum VisitType {

    LIVE(1, "现场探视"),
    VIDEO(2, "视频探视"),
    NO(3, "不探视"),
    UN(4, "未探视");

    int type;
    String name;

    VisitType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * For example, type 3 matches NO and returns its label.
     */
    public static String getNameByType(int type){
        //获取所有值
        final VisitType[] values = values();
        //遍历获取值
        for (VisitType e : values){
            if(e.getType() == type){
                return e.getName();
            }
        }

        // Code 0, or any code above 4, returns an empty string.
        return "";
    }
}
