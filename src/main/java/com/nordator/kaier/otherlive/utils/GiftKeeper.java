/*
 * Saves a gift list as a JSON string under one key in the "GiftKeeper" preferences store and
 * parses it back into GiftBean objects. All access goes through one lazily created shared
 * instance.
 */
package com.nordator.kaier.otherlive.utils;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.otherlive.data.model.GiftBean;

import flexible.xd.android_base.utils.SPUtils;

import java.util.List;

/**
 * 功能描述：礼物保存类
 */
public class GiftKeeper {

    private static volatile GiftKeeper keeper;

    private SPUtils sp = SPUtils.getInstance("GiftKeeper");

    private final String GIFT_LIST = "GIFT_LIST";

    private GiftKeeper() {
    }

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock stop
     * two threads from each creating an instance.
     */
    public static GiftKeeper getInstance() {
        if (keeper == null) {
            synchronized (GiftKeeper.class) {
                if (keeper == null) {
                    keeper = new GiftKeeper();
                }
            }
        }
        return keeper;
    }

    /**
     * The string is stored as given, with no JSON check, so getGiftList can only parse what
     * callers wrote here.
     */
    public void keepGiftList(String giftList) {
        sp.put(GIFT_LIST, giftList);
    }

    public List<GiftBean> getGiftList() {
        return JSON.parseArray(sp.getString(GIFT_LIST), GiftBean.class);
    }

    public void clearGiftList() {
        sp.put(GIFT_LIST, "");
    }
}
