/*
 * Pairs each constant with a fixed string read through getName.
 */
package com.nordator.kaier.bean.enums;

public enum  CodeType {

    LOGIN("1"),
    REGISTER("0"),
    ALTERPWD("alterPwd");

    /**
     * getName returns the stored string, for example "1" for LOGIN, not the constant name "LOGIN".
     */
    public String getName() {
        return name;
    }

    private String name;

    CodeType(String name) {
        this.name = name;
    }
}
