/*
 * MVP contract pairing a notice list and a live list. Both model queries take a parameter map and
 * return an Observable of the raw response.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

import java.util.Map;

public interface LiveContract {

    interface View extends IBaseView {
        /**
         * Both queries report through this one callback with the raw response.
         */
        void updateData(BaseBean baseBean);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getNoticeList(Map<String,Object> params);
        Observable<BaseBean> getLiveList(Map<String,Object> params);
    }

    interface Presenter extends IBasePresenter<LiveContract.View> {
        void getNoticeList(Map<String,Object> params);
        void getLiveList(Map<String,Object> params);
    }
}
