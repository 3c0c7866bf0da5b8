/*
 * Fetches the book list for one game id and hands it to the view as typed BookListBean objects.
 * getBookList shows loading, subscribes through KaierObserver and keeps the Disposable in
 * mDisposable. On code 1 it converts the generic data payload before calling updateList. Other
 * codes and failures go to onError.
 */
package com.nordator.kaier.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.bean.BookListBean;
import com.nordator.kaier.contract.BookListContract;
import com.nordator.kaier.model.BookListModel;
import com.nordator.kaier.retrofit.KaierObserver;

import flexible.xd.android_base.mvpBase.BasePresenter;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BookListPresenter extends BasePresenter<BookListContract.View, BookListContract.Model> implements BookListContract.Presenter {

    @Override
    public BookListContract.Model bindModel() {
        return BookListModel.newInstance();
    }

    @Override
    public void getBookList(String gameId) {
        mView.showLoading();
        mModel.getBookList(gameId)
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
                            // getData() is untyped, so it is written back to JSON text and parsed
                            // again as an array of BookListBean. For example, a payload of two
                            // objects becomes a two-element list.
                            List<BookListBean> list = JSON.parseArray(JSONObject.toJSONString(data.getData()), BookListBean.class);
                            mView.updateList(list);
                        } else {
                            mView.onError(data.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Loading is hidden before the failure message is shown, matching the
                        // success path.
                        mView.hideLoading();
                        mView.onError(msg);
                    }
                });

    }
}
