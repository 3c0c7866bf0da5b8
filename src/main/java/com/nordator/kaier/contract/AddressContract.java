/*
 * MVP contract for address management. The presenter mirrors each model request (get, add, edit
 * and delete), and each request returns an Observable of the raw response.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * @describe 地址管理
 */
public interface AddressContract {

    interface View extends IBaseView {
        /**
         * Success callback with no payload, separate from updateData, which receives the raw
         * response.
         */
        void updateSuccess();

        void updateData(BaseBean baseBean);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getAddress();

        /**
         * Add and edit take a prebuilt OkHttp request body, while delete takes only the integer
         * id.
         */
        Observable<BaseBean> addAddress(RequestBody requestBody);

        Observable<BaseBean> editAddress(RequestBody requestBody);

        Observable<BaseBean> deleteAddress(int id);
    }

    interface Presenter extends IBasePresenter<AddressContract.View> {
        void getAddress();

        void addAddress(RequestBody requestBody);

        void editAddress(RequestBody requestBody);

        void deleteAddress(int id);
    }
}
