package com.nordator.kaier.bean.event;

import com.nordator.kaier.bean.PigeonBean;

/** A pigeon edited at a list position: the list replaces its item there. */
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
