/*
 * Self-nesting: each area's children are areas again, so a province to city to district tree is
 * walked by recursing on getChildren.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** A province, city or district with its children. */
public class AreaBean {
    /**
     * Nothing here fills it, so a leaf may hold null.
     */
    private List<AreaBean> children;
    private String extName;
    private int id;

    public List<AreaBean> getChildren() { return children; }
    public void setChildren(List<AreaBean> children) { this.children = children; }
    public String getExtName() { return extName; }
    public void setExtName(String extName) { this.extName = extName; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
