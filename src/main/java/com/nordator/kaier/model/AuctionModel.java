/*
 * Implements the auction model of AuctionContract by forwarding the bidding, taken and complete
 * list requests to the same-named methods on RtfUtils.getRtf(). The parameter map passes through
 * unchanged, and each method returns that call's Observable<BaseBean> without subscribing to it.
 */
package com.nordator.kaier.model;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.AuctionContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;
import java.util.Map;

/** AuctionContract.Model over the legacy Retrofit API. */
public class AuctionModel implements AuctionContract.Model {
    /**
     * Makes a new instance on each call; the class keeps no state.
     */
    public static AuctionModel newInstance() {
        return new AuctionModel();
    }

    @Override
    public Observable<BaseBean> getAuctionBiddingList(Map<String, Object> params) {
        return RtfUtils.getRtf().getAuctionBiddingList(params);
    }

    @Override
    public Observable<BaseBean> getAuctionTakenList(Map<String, Object> params) {
        return RtfUtils.getRtf().getAuctionTakenList(params);
    }

    @Override
    public Observable<BaseBean> getAuctionCompleteList(Map<String, Object> params) {
        return RtfUtils.getRtf().getAuctionCompleteList(params);
    }
}
