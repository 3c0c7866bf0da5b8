/*
 * Shipping methods keyed by the unique integer codes 0 to 3, each with a display label.
 * getNameByType looks a code up by a linear scan over values().
 */
package com.nordator.kaier.bean.enums;

public enum SendType {
    CALL(0, "上门收鸽"),
    LOGISTICS(1, "客运大巴物流"),
    DELIVERY(2, "快递"),
    PAST(3, "鸽友自送");

    int type;
    String name;

    SendType(int type, String name) {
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
     * For example, type 2 matches DELIVERY and returns its label.
     */
    public static String getNameByType(int type) {
        //获取所有值
        final SendType[] values = values();
        //遍历获取值
        for (SendType e : values) {
            if (e.getType() == type) {
                return e.getName();
            }
        }

        // Any code outside 0 to 3, including negatives, returns an empty string instead of null.
        return "";
    }
}
