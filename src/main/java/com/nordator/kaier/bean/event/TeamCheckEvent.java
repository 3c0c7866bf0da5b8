/*
 * Reports that the item at the given position was checked or unchecked, with check set to true
 * when it is selected.
 */
package com.nordator.kaier.bean.event;

/**
 * @describe 选择参赛项目
 */
public class TeamCheckEvent {
    int position;
    boolean check;

    public TeamCheckEvent(int position, boolean check) {
        this.position = position;
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }
}
