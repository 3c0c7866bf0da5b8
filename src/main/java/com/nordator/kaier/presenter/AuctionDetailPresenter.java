/*
 * Fetches an auction item's details and an order's details for one view. Each method shows
 * loading, runs the model's request on Transformer's schedule, keeps the subscription in
 * mDisposable and hides loading on every outcome. A reply code of 1 passes the whole BaseBean to
 * the view. Any other code, or a failed request, goes to onError.
 */
package com.nordator.kaier.presenter;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.AuctionDetailContract;
import com.nordator.kaier.model.AuctionDetailModel;
import com.nordator.kaier.retrofit.KaierObserver;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

public class AuctionDetailPresenter extends BasePresenter<AuctionDetailContract.View, AuctionDetailContract.Model>
        implements AuctionDetailContract.Presenter {
    @Override
    public AuctionDetailContract.Model bindModel() {
        return AuctionDetailModel.newInstance();
    }

    @Override
    public void getAuctionProDetail(String auctionCommodityId) {
        mView.showLoading();
        mModel.getAuctionProDetail(auctionCommodityId)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                        mDisposable.add(disposable);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.hideLoading();
                        mView.onError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        mView.hideLoading();
                        // Loading is already hidden here, so a non-1 code ends with just the error
                        // message and no data update.
                        if (bean.getCode() != 1) {
                            mView.onError(bean.getMessage());
                            return;
                        }
                        mView.updateData(bean);
                    }
                });
    }

    @Override
    public void getOrderDetail(String orderNo) {
        mView.showLoading();
        mModel.getOrderDetail(orderNo)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                        mDisposable.add(disposable);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.hideLoading();
                        mView.onError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        mView.hideLoading();
                        // For example, a reply with code 0 calls onError with its message and
                        // skips updateOrderData.
                        if (bean.getCode() != 1) {
                            mView.onError(bean.getMessage());
                            return;
                        }
                        mView.updateOrderData(bean);
                    }
                });
    }
}
