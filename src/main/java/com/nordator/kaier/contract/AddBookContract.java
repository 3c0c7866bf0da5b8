/*
 * Groups the view, model and presenter interfaces of one MVP screen. The presenter calls the
 * model's requests, which return an Observable of the raw response, and passes the results to the
 * view.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.bean.EnrollBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * @describe 添加预订
 */
public interface AddBookContract {

    interface View extends IBaseView {
        /**
         * Receives a typed enrollment list, not the raw BaseBean response.
         */
        void updateList(List<EnrollBean> list);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getList(String gameId);
        /**
         * Parameters go as a map of names to values.
         */
        Observable<BaseBean> chargeEstimateNotes(Map<String,Object> params);
    }

    interface Presenter extends IBasePresenter<AddBookContract.View> {
        void getList(String gameId);
        void chargeEstimateNotes(Map<String,Object> params);
    }
}
