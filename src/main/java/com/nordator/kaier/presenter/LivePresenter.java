/*
 * Loads the notice list and the live list from query maps and passes each successful BaseBean to
 * the same updateData view callback. Both methods show loading, apply Transformer.schedule(),
 * subscribe through KaierObserver and store the Disposable in mDisposable. On a code other than 1,
 * or a failure, they hide loading and call onError. Only the live-list path also writes its
 * payload to the debug log.
 */
package com.nordator.kaier.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.LiveContract;
import com.nordator.kaier.model.LiveModel;
import com.nordator.kaier.retrofit.KaierObserver;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LivePresenter extends BasePresenter<LiveContract.View, LiveContract.Model> implements LiveContract.Presenter {

    @Override
    public LiveContract.Model bindModel() {
        return LiveModel.newInstance();
    }

    @Override
    public void getNoticeList(Map<String, Object> data) {
        mView.showLoading();
        // Notice and live results both go to updateData, so a view handling both must tell them
        // apart by the bean's content.
        mModel.getNoticeList(data)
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
                            // The whole bean, including its code and message, is passed on rather
                            // than just the data payload.
                            mView.updateData(data);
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
    public void getLiveList(Map<String, Object> data) {
        mView.showLoading();
        mModel.getLiveList(data)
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
                            mView.updateData(data);
                            // Logging runs after updateData and only on code 1, pretty-printing
                            // the data payload as JSON under the tag apple.
                            Log.d("apple", "===getLiveList=== " + JSON.toJSONString(data.getData(), true));
                        } else {
                            mView.onError(data.getMessage());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        mView.hideLoading();
                        // The failure text from KaierObserver is shown unchanged.
                        mView.onError(msg);
                    }
                });
    }
}
