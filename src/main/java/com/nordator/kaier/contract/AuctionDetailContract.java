/*
 * MVP contract for auction detail. The presenter loads either a product detail or an order detail
 * by string id through the matching model request.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

public interface AuctionDetailContract {

    interface View extends IBaseView {
        /**
         * Product detail and order detail responses arrive through separate callbacks, so the view
         * can tell them apart.
         */
        void updateData(BaseBean baseBean);
        void updateOrderData(BaseBean baseBean);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getAuctionProDetail(String id);
        Observable<BaseBean> getOrderDetail(String id);
    }

    interface Presenter extends IBasePresenter<AuctionDetailContract.View> {
        void getAuctionProDetail(String id);
        void getOrderDetail(String id);
    }
}
