/*
 * Carries a list position and the pigeon data list selected for it, as one mutable event object
 * with getters and setters.
 */
package com.nordator.kaier.bean.event;

import com.nordator.kaier.bean.BookBaseShedVo;

import java.util.List;

/**
 * @describe 订阅公棚选中鸽子
 */
public class BookAddPigeonEvent {
    int position;
    /**
     * The list is stored by reference, so later changes made by the sender are visible to whoever
     * reads the event.
     */
    List<BookBaseShedVo.DataListBean> data;

    /**
     * Both values are set here, and either can be replaced later through the setters.
     */
    public BookAddPigeonEvent(int position, List<BookBaseShedVo.DataListBean> data) {
        this.position = position;
        this.data = data;
    }

    public List<BookBaseShedVo.DataListBean> getData() {
        return data;
    }

    public void setData(List<BookBaseShedVo.DataListBean> data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
