/*
 * Runs four address requests for a view: one fetch and three changes. Each method shows loading,
 * subscribes through Transformer.schedule, stores the subscription in mDisposable, and hides
 * loading when the request fails or completes. Only a reply code of 1 counts as success. Anything
 * else sends the server message to onError, and a transport failure sends its error text. The
 * fetch gives the whole BaseBean to updateData. Edit, delete and add all report through the same
 * updateSuccess call.
 */
package com.nordator.kaier.presenter;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.AddressContract;
import com.nordator.kaier.model.AddressModel;
import com.nordator.kaier.retrofit.KaierObserver;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class AddressPresenter extends BasePresenter<AddressContract.View, AddressContract.Model>
        implements AddressContract.Presenter {
    @Override
    public AddressContract.Model bindModel() {
        return AddressModel.newInstance();
    }

    @Override
    public void getAddress() {
        mView.showLoading();
        mModel.getAddress()
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                        // Storing the disposable lets the base presenter cancel this request, for
                        // example when the view is detached.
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
                        // A code other than 1 is a server-side failure even though the call itself
                        // succeeded. The view then gets the server's message instead of data.
                        if (bean.getCode() != 1) {
                            mView.onError(bean.getMessage());
                            return;
                        }
                        mView.updateData(bean);
                    }
                });
    }

    @Override
    public void editAddress(RequestBody body) {
        mView.showLoading();
        mModel.editAddress(body)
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
                        if (bean.getCode() != 1) {
                            mView.onError(bean.getMessage());
                            return;
                        }
                        // The signal is the same one delete and add use, so a view running several
                        // address operations cannot tell from this call which one succeeded.
                        mView.updateSuccess();
                    }
                });
    }

    @Override
    public void deleteAddress(int addressInfoId) {
        mView.showLoading();
        mModel.deleteAddress(addressInfoId)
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
                        if (bean.getCode() != 1) {
                            mView.onError(bean.getMessage());
                            return;
                        }
                        mView.updateSuccess();
                    }
                });
    }

    @Override
    public void addAddress(RequestBody body) {
        mView.showLoading();
        mModel.addAddress(body)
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
                        if (bean.getCode() != 1) {
                            mView.onError(bean.getMessage());
                            return;
                        }
                        mView.updateSuccess();
                    }
                });
    }
}
