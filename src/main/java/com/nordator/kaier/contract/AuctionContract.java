/*
 * MVP contract for auction lists. Three model queries (bidding, taken and complete) each take a
 * parameter map and return an Observable of the raw response, and the presenter exposes the same
 * three calls.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

import java.util.Map;

public interface AuctionContract {

    interface View extends IBaseView {
        /**
         * One callback serves all three queries, so the signature alone does not tell which list
         * arrived.
         */
        void updateData(BaseBean baseBean);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getAuctionBiddingList(Map<String,Object> params);
        Observable<BaseBean> getAuctionTakenList(Map<String,Object> params);
        Observable<BaseBean> getAuctionCompleteList(Map<String,Object> params);
    }

    interface Presenter extends IBasePresenter<AuctionContract.View> {
        void getAuctionBiddingList(Map<String,Object> params);
        void getAuctionTakenList(Map<String,Object> params);
        void getAuctionCompleteList(Map<String,Object> params);
    }
}
