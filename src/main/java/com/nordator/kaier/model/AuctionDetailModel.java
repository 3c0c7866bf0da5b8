/*
 * Forwards auction product detail and order detail lookups by id to the Retrofit service from
 * RtfUtils.getRtf(). Each call returns that Observable unsubscribed, and no state is kept.
 */
package com.nordator.kaier.model;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.AuctionDetailContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;

/** AuctionDetailContract.Model over the legacy Retrofit API. */
public class AuctionDetailModel implements AuctionDetailContract.Model {
    public static AuctionDetailModel newInstance() {
        return new AuctionDetailModel();
    }

    @Override
    public Observable<BaseBean> getAuctionProDetail(String id) {
        return RtfUtils.getRtf().getAuctionProDetail(id);
    }

    @Override
    public Observable<BaseBean> getOrderDetail(String id) {
        return RtfUtils.getRtf().getOrderDetail(id);
    }
}
