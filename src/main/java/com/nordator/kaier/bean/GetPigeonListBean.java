/*
 * Groups a shed name with a count and a list of DataListBean records, each holding a colour, an
 * item id, a number type and a ring number, with no logic beyond get and set.
 */
package com.nordator.kaier.bean;

import java.util.List;

/** The pigeons collected at a shed. */
public class GetPigeonListBean {
    /**
     * count is stored on its own and never derived from dataList, so it may differ from
     * dataList.size() if only one of them is set.
     */
    private int count;
    private List<DataListBean> dataList;
    private String shedName;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<DataListBean> getDataList() { return dataList; }
    public void setDataList(List<DataListBean> dataList) { this.dataList = dataList; }
    public String getShedName() { return shedName; }
    public void setShedName(String shedName) { this.shedName = shedName; }

    public static class DataListBean {
        /**
         * color is an int code beside a separate colorName string, and setting one does not change
         * the other.
         */
        private int color;
        private String colorName;
        private int itemId;
        private String numberType;
        private String ringNum;

        public int getColor() { return color; }
        public void setColor(int color) { this.color = color; }
        public String getColorName() { return colorName; }
        public void setColorName(String colorName) { this.colorName = colorName; }
        public int getItemId() { return itemId; }
        public void setItemId(int itemId) { this.itemId = itemId; }
        public String getNumberType() { return numberType; }
        public void setNumberType(String numberType) { this.numberType = numberType; }
        public String getRingNum() { return ringNum; }
        public void setRingNum(String ringNum) { this.ringNum = ringNum; }
    }
}
