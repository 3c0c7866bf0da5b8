/*
 * Visit workflow states with the unique integer codes 1 to 8 and display labels. getNameByType
 * maps a stored code back to its label by scanning values() in order.
 */
package com.nordator.kaier.bean.enums;

public enum VisitStatus {

    UN_START(1, "未开始"),
    UN_VISIT(2, "未探视"),
    UN_PAY(3, "待缴费"),
    PAY(4, "已缴费"),
    GONE(5, "已探视"),
    UN_CHECK(6, "待审核"),
    RECORD(7, "已登记"),
    BACK(8, "已驳回");

    int type;
    String name;

    VisitStatus(int type, String name) {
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
     * For example, type 6 matches UN_CHECK and returns its label.
     */
    public static String getNameByType(int type){
        //获取所有值
        final VisitStatus[] values = values();
        //遍历获取值
        for (VisitStatus e : values){
            if(e.getType() == type){
                return e.getName();
            }
        }

        // Codes outside 1 to 8 give an empty string, never null.
        return "";
    }
}
