package com.nordator.kaier.bean.event;

import com.nordator.kaier.bean.PigeonBean;

/**
 * @describe 鸽子资料修改后，列表中该位置的新数据
 */
public class PigeonDetailEvent {

    private final int position;
    private final PigeonBean.RecordsBean data;

    public PigeonDetailEvent(int position, PigeonBean.RecordsBean data) {
        this.position = position;
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public PigeonBean.RecordsBean getData() {
        return data;
    }
}
