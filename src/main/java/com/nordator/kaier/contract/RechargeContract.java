/*
 * MVP contract for the recharge record list. The presenter passes a parameter map to the model,
 * and its Observable response reaches the view through updateData.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

import java.util.Map;

public interface RechargeContract {

    interface View extends IBaseView {
        void updateData(BaseBean baseBean);
    }

    interface Model extends IBaseModel {
        Observable<BaseBean> getRechargeList(Map<String,Object> params);
    }

    interface Presenter extends IBasePresenter<RechargeContract.View> {
        void getRechargeList(Map<String,Object> params);
    }
}
