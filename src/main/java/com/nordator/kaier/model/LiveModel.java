/*
 * Implements LiveContract.Model: the notice-list and live-list requests forward their parameter
 * maps unchanged to the same-named methods on RtfUtils.getRtf(), and each returns that call's
 * Observable<BaseBean> for the caller to subscribe.
 */
package com.nordator.kaier.model;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.LiveContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;
import java.util.Map;

/** LiveContract.Model over the legacy Retrofit API. */
public class LiveModel implements LiveContract.Model {
    public static LiveModel newInstance() {
        return new LiveModel();
    }

    @Override
    public Observable<BaseBean> getNoticeList(Map<String, Object> params) {
        return RtfUtils.getRtf().getNoticeList(params);
    }

    @Override
    public Observable<BaseBean> getLiveList(Map<String, Object> params) {
        return RtfUtils.getRtf().getLiveList(params);
    }
}
