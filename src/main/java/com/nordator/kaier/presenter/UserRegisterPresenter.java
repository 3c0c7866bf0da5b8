/*
 * Drives registration: requesting a verification code for a phone number and submitting the
 * registration. Each method shows loading, applies Transformer.schedule(), subscribes through
 * KaierObserver and keeps the Disposable in mDisposable. On code 1 each calls its own view
 * callback, codeSuccess or registerSuccess. Other codes and failures hide loading and reach
 * onError. The two calls are independent here: nothing in this class stores the code or checks
 * that getCode ran first.
 */
package com.nordator.kaier.presenter;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.UserRegisterContract;
import com.nordator.kaier.model.UserRegisterModel;
import com.nordator.kaier.retrofit.KaierObserver;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class UserRegisterPresenter extends BasePresenter<UserRegisterContract.View, UserRegisterContract.Model> implements UserRegisterContract.Presenter {

    @Override
    public UserRegisterContract.Model bindModel() {
        return UserRegisterModel.newInstance();
    }

    @Override
    public void getCode(String phone, String type) {
        mView.showLoading();
        // phone and type go to the model as given, with no check here.
        mModel.getCode(phone, type)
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
                            mView.codeSuccess();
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

    @Override
    public void register(String type, String phone, Map<String, Object> data) {
        mView.showLoading();
        // type, phone and the extra form fields in data are forwarded together in one request.
        mModel.register(type, phone, data)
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
                            // The view gets a fixed success message, not the server's message, and
                            // the response payload is not used.
                            mView.registerSuccess("注册成功");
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
