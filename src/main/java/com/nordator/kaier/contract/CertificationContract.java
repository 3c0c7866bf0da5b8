/*
 * MVP contract for submitting certification. The presenter forwards an OkHttp request body to the
 * model, and the view gets a success callback with no arguments.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * @describe 验证
 */
public interface CertificationContract {

    interface View extends IBaseView {
        void onSuccess();
    }

    interface Model extends IBaseModel {
        /**
         * The caller builds the body, including its content type, before passing it here.
         */
        Observable<BaseBean> certification(RequestBody params);
    }

    interface Presenter extends IBasePresenter<CertificationContract.View> {
        void certification(RequestBody params);
    }
}
