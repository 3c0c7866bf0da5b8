/*
 * Carries the list position a scan was made for and the remark text it produced, read back through
 * getters.
 */
package com.nordator.kaier.bean.event;

/**
 * @describe 扫码结果
 */
public class ScanReturnEvent {

    int position;
    String remark;

    /**
     * Fields are set only here, with no setters.
     */
    public ScanReturnEvent(int position, String remark) {
        this.position = position;
        this.remark = remark;
    }

    public int getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }
}
