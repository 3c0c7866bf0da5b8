/*
 * Maps each integer type code to a display label. getNameByType resolves a code by scanning
 * values() in order and returning the first match.
 */
package com.nordator.kaier.bean.enums;

public enum BaseType {

    KAIER(0, "远航接鸽"),
    AGENT(1, "代理收鸽");

    private String name;
    private int type;

    BaseType(int type, String name) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public static String getNameByType(int type) {
        BaseType[] values = values();

        for (BaseType baseType : values) {
            if (baseType.getType() == type) {
                return baseType.getName();
            }

        }
        // Unknown codes give an empty string, never null.
        return "";
    }
}
