/*
 * Pairs a code string with a name string, both null until set and stored unchecked.
 */
package com.nordator.kaier.bean;

/** A dictionary entry (code and name). */
public class DictBean {
    private String code;
    private String name;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
