/*
 * Loads three auction lists (bids, taken items and completed items) by passing a query map to the
 * model and feeding each result to the view. Each method shows loading, applies
 * Transformer.schedule(), subscribes with a KaierObserver and adds the subscription to the shared
 * mDisposable container. A response with code 1 goes whole to updateData. Any other code, or a
 * failure, hides loading and sends a message to onError. All three share one view callback, so the
 * bean carries no tag saying which list it came from.
 */
package com.nordator.kaier.presenter;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.AuctionContract;
import com.nordator.kaier.model.AuctionModel;
import com.nordator.kaier.retrofit.KaierObserver;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AuctionPresenter extends BasePresenter<AuctionContract.View, AuctionContract.Model> implements AuctionContract.Presenter {

    /**
     * Returns the model from AuctionModel.newInstance() that serves the three list requests.
     */
    @Override
    public AuctionContract.Model bindModel() {
        return AuctionModel.newInstance();
    }

    @Override
    public void getAuctionBiddingList(Map<String, Object> data) {
        // Loading is shown before the request and hidden in each outcome callback. If two lists
        // are requested together, the first reply hides loading while the second is still pending.
        mView.showLoading();
        mModel.getAuctionBiddingList(data)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        // Storing the Disposable in mDisposable ties this request's subscription
                        // to the presenter's shared container.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean biddingBean) {
                        mView.hideLoading();
                        // Only code 1 counts as success. For example, a bean with code 0 goes to
                        // onError with its own message, and updateData is not called.
                        if (biddingBean.getCode() == 1) {
                            mView.updateData(biddingBean);
                        } else {
                            mView.onError(biddingBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.hideLoading();
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getAuctionTakenList(Map<String, Object> data) {
        // This follows the same flow as the bidding list. The whole BaseBean, not an extracted
        // list, reaches updateData.
        mView.showLoading();
        mModel.getAuctionTakenList(data)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean takenBean) {
                        mView.hideLoading();
                        if (takenBean.getCode() == 1) {
                            mView.updateData(takenBean);
                        } else {
                            mView.onError(takenBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.hideLoading();
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getAuctionCompleteList(Map<String, Object> data) {
        mView.showLoading();
        // This is the same flow again for completed auctions. A failure string from KaierObserver
        // reaches onError unchanged.
        mModel.getAuctionCompleteList(data)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean completeBean) {
                        mView.hideLoading();
                        if (completeBean.getCode() == 1) {
                            mView.updateData(completeBean);
                        } else {
                            mView.onError(completeBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.hideLoading();
                        mView.onError(msg);
                    }
                });
    }
}
