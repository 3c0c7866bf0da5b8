/*
 * Game phases keyed by the unique integer codes 1 to 3, each with a display label. getNameByType
 * maps a stored code back to its label by a linear scan over values().
 */
package com.nordator.kaier.bean.enums;

public enum GameStatus {
    /**
     * 比赛未开始
     */
    UN_START(1, "报名中"),
    /**
     * 比赛进行中
     */
    LIVING(2, "进行中"),
    /**
     * 比赛已结束
     */
    END(3, "已截止");

    int type;
    String name;

    GameStatus(int type, String name) {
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
     * Returns the label of the first constant whose code equals type.
     */
    public static String getNameByType(int type) {
        //获取所有值
        final GameStatus[] values = values();
        //遍历获取值
        for (GameStatus e : values) {
            if (e.getType() == type) {
                return e.getName();
            }
        }

        // Codes outside 1 to 3, such as 0, fall through to an empty string instead of null.
        return "";
    }
}
