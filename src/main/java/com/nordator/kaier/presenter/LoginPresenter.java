/*
 * Handles login and sending a verification code. login works differently from the other requests:
 * it uses a Retrofit Call with enqueue and a Callback instead of an RxJava stream, so nothing is
 * added to mDisposable. A code of 1, from either a 2xx body or a parsed error body, makes it store
 * the data payload as JSON through UserKeeper and then call loginSuccess. getCode follows the
 * usual observer flow and reports codeSuccess.
 */
package com.nordator.kaier.presenter;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.LoginContract;
import com.nordator.kaier.model.LoginModel;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.util.UserKeeper;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginContract.View, LoginContract.Model> implements LoginContract.Presenter {

    @Override
    public LoginContract.Model bindModel() {
        return LoginModel.newInstance();
    }

    @Override
    public void login(String type, Map<String, Object> data) {
        mView.showLoading();
        // On Android, Retrofit delivers this Callback on the main thread by default, which lets it
        // call mView directly.
        mModel.login(type, data).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.isSuccessful()) {
                    //成功
                    BaseBean dataBean = response.body();
                    mView.hideLoading();
                    // getCode() is checked for null before comparing, so a body without a code
                    // goes to onError instead of unboxing a null.
                    if (dataBean.getCode() != null && dataBean.getCode() == 1) {
                        // Login info is stored before loginSuccess is called, so it is already
                        // saved when the view reacts.
                        UserKeeper.getInstance().keepLoginInfo(JSON.toJSONString(dataBean.getData()));
                        mView.loginSuccess();
                    } else {
                        mView.onError(dataBean.getMessage());
                    }
                } else {
                    //失败
                    ResponseBody responseBody = response.errorBody();
                    mView.hideLoading();
                    try {
                        // The error body of a non-2xx reply is read once as a string and parsed as
                        // a BaseBean. A code of 1 there still counts as a successful login.
                        BaseBean baseBean = JSON.parseObject(responseBody.string(), BaseBean.class);
                        if (baseBean.getCode() != null && baseBean.getCode() == 1) {
                            UserKeeper.getInstance().keepLoginInfo(JSON.toJSONString(baseBean.getData()));
                            mView.loginSuccess();
                        } else {
                            mView.onError(baseBean.getMessage());
                        }

                    } catch (IOException e) {
                        // Reading the error body can throw IOException. That case shows the same
                        // fixed network message as onFailure.
                        e.printStackTrace();
                        mView.onError("获取失败，请检查网络状态");
                    }


                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // onFailure covers transport errors and shows a fixed message instead of the text
                // of t.
                mView.hideLoading();
                mView.onError("获取失败，请检查网络状态");
            }
        });
    }

    @Override
    public void getCode(String phone, String type) {
        mView.showLoading();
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
}
