/*
 * MVP contract for login. The presenter requests a verification code by phone and type, then logs
 * in against a given URL with a parameter map.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;

public interface LoginContract {

    interface View extends IBaseView {
        void codeSuccess();

        void loginSuccess();
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getCode(String phone, String type);

        /**
         * Unlike getCode, login returns a Retrofit Call, which runs only when the caller invokes
         * execute or enqueue.
         */
        Call<BaseBean> login(String url, Map<String, Object> params);
    }

    interface Presenter extends IBasePresenter<LoginContract.View> {
        void getCode(String phone, String type);

        void login(String url, Map<String, Object> params);
    }
}
