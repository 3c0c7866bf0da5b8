/*
 * Submits a prebuilt request body for certification and reports only pass or fail to the view.
 * certification shows loading, sends the body unchanged through the model and keeps the
 * subscription in mDisposable. When the code is 1 it calls onSuccess with no data. Any other code
 * or a failure reaches onError with a message.
 */
package com.nordator.kaier.presenter;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.CertificationContract;
import com.nordator.kaier.model.CertificationModel;
import com.nordator.kaier.retrofit.KaierObserver;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class CertificationPresenter extends BasePresenter<CertificationContract.View, CertificationContract.Model> implements CertificationContract.Presenter {

    @Override
    public CertificationContract.Model bindModel() {
        return CertificationModel.newInstance();
    }

    @Override
    public void certification(RequestBody data) {
        mView.showLoading();
        // The RequestBody is not read or checked here; its content type and fields are set by the
        // caller.
        mModel.certification(data)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        mView.hideLoading();
                        if (data.getCode() == 1) {
                            // The response payload is discarded, so the view learns only that the
                            // code was 1.
                            mView.onSuccess();
                        } else {
                            mView.onError(data.getMessage());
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
