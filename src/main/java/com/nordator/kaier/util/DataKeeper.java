/*
 * Lazily created singleton that stores the area string and the guide flag in an SPUtils store
 * named "DataKeeper"; callers reach it only through getInstance().
 */
package com.nordator.kaier.util;

import flexible.xd.android_base.utils.SPUtils;

public class DataKeeper {


    private SPUtils sp;

    private DataKeeper() {
        sp = SPUtils.getInstance("DataKeeper");
    }

    /**
     * volatile so the double-checked lock in getInstance never hands out a reference before
     * construction has finished.
     */
    private static volatile DataKeeper keeper;

    private final String AREA = "_AREA";
    private final String GUIDE = "_GUIDE";


    public static DataKeeper getInstance() {
        if (keeper == null) {
            synchronized (DataKeeper.class) {
                if (keeper == null) {
                    keeper = new DataKeeper();
                }
            }
        }
        return keeper;
    }


    /**
     * 地理位置
     */
    public void keepArea(String place) {
        sp.put(AREA, place);
    }

    public String getArea() {
        return sp.getString(AREA);
    }

    public void clearArea() {
        sp.put(AREA, "");
    }


    /**
     * 引导页
     */
    public void keepGuide(Boolean guide) {
        sp.put(GUIDE, guide);
    }

    /**
     * Reads true when nothing was stored, and clearGuide writes true, so a cleared guide flag
     * looks the same as one never set.
     */
    public Boolean geGuide() {
        return sp.getBoolean(GUIDE, true);
    }

    public void clearGuide() {
        sp.put(GUIDE, true);
    }

    /**
     * 清除
     */
    public void clearAll() {
        // Resets only the area; the guide flag keeps its stored value.
        clearArea();

    }

}
