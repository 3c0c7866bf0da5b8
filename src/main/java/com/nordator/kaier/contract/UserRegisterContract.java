/*
 * MVP contract for registration. It requests a code for a phone number, then registers against a
 * URL with the phone and extra parameters.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

import java.util.Map;

public interface UserRegisterContract {

    interface View extends IBaseView {
        void codeSuccess();
        /**
         * On success the view receives an account string.
         */
        void registerSuccess(String account);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getCode(String phone,String type);

        /**
         * The phone is passed separately from the parameter map.
         */
        Observable<BaseBean> register(String url, String phone, Map<String, Object> params);
    }

    interface Presenter extends IBasePresenter<UserRegisterContract.View> {
        void getCode(String phone,String type);

        void register(String url, String phone, Map<String, Object> params);
    }
}
