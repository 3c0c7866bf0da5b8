/*
 * Loads and updates a list of EnrollBean entries for a view, with each call running one request.
 * Both methods show loading, subscribe to the model's request on the schedule from Transformer,
 * and hide loading on every outcome. A reply counts as success only when its code is 1; other
 * codes and transport failures go to onError. On success the reply data becomes a list for
 * updateList.
 */
package com.nordator.kaier.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.bean.EnrollBean;
import com.nordator.kaier.contract.AddBookContract;
import com.nordator.kaier.model.AddBookModel;
import com.nordator.kaier.retrofit.KaierObserver;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class AddBookPresenter extends BasePresenter<AddBookContract.View, AddBookContract.Model>
        implements AddBookContract.Presenter {
    @Override
    public AddBookModel bindModel() {
        return AddBookModel.newInstance();
    }

    @Override
    public void getList(String gameId) {
        mView.showLoading();
        mModel.getList(gameId)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                        // Adds the subscription to the inherited mDisposable container, so the
                        // base presenter can cancel an in-flight request with the others it holds.
                        mDisposable.add(disposable);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.hideLoading();
                        mView.onError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        mView.hideLoading();
                        // hideLoading runs before this check, so loading ends on both the error
                        // and the success path. For example, a reply with code 0 shows its message
                        // and never reaches updateList.
                        if (bean.getCode() != 1) {
                            mView.onError(bean.getMessage());
                            return;
                        }
                        // The data object is written back to JSON text and parsed as an EnrollBean
                        // array, which turns whatever getData returns into typed beans.
                        List<EnrollBean> beanlist = JSON.parseArray(JSONObject.toJSONString(bean.getData()), EnrollBean.class);
                        mView.updateList(beanlist);
                    }
                });
    }

    @Override
    public void chargeEstimateNotes(Map<String, Object> map) {
        mView.showLoading();
        mModel.chargeEstimateNotes(map)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                        mDisposable.add(disposable);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.hideLoading();
                        mView.onError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        mView.hideLoading();
                        if (bean.getCode() != 1) {
                            mView.onError(bean.getMessage());
                            return;
                        }
                        List<EnrollBean> beanlist = JSON.parseArray(JSONObject.toJSONString(bean.getData()), EnrollBean.class);
                        mView.updateList(beanlist);
                    }
                });
    }

}
