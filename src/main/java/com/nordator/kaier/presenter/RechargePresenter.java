/*
 * Loads the recharge list for a query map and passes the whole BaseBean to updateData when the
 * code is 1. The request follows the shared pattern: show loading, subscribe through
 * KaierObserver, keep the Disposable in mDisposable, and send any other code or a failure to
 * onError.
 */
package com.nordator.kaier.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.RechargeContract;
import com.nordator.kaier.model.RechargeModel;
import com.nordator.kaier.retrofit.KaierObserver;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RechargePresenter extends BasePresenter<RechargeContract.View, RechargeContract.Model> implements RechargeContract.Presenter {

    /**
     * Returns the model from RechargeModel.newInstance() that serves the recharge request.
     */
    @Override
    public RechargeContract.Model bindModel() {
        return RechargeModel.newInstance();
    }

    @Override
    public void getRechargeList(Map<String, Object> data) {
        mView.showLoading();
        mModel.getRechargeList(data)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        // The payload is logged before hideLoading and before the code check, so
                        // error responses are logged too.
                        Log.d("apple333",JSON.toJSONString(data.getData() ,true));
                        mView.hideLoading();
                        if (data.getCode() == 1) {
                            mView.updateData(data);
                        } else {
                            mView.onError(data.getMessage());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        mView.hideLoading();
                        // Failure messages come from KaierObserver and are shown unchanged.
                        mView.onError(msg);
                    }
                });
    }
}
