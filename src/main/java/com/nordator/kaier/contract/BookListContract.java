/*
 * MVP contract for a game's subscription list. The presenter fetches the list by game id through
 * the model and hands the view a typed list.
 */
package com.nordator.kaier.contract;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.bean.BookListBean;

import flexible.xd.android_base.mvpBase.IBaseModel;
import flexible.xd.android_base.mvpBase.IBasePresenter;
import flexible.xd.android_base.mvpBase.IBaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @describe 订阅信息
 */
public interface BookListContract {

    interface View extends IBaseView {
        void updateList(List<BookListBean> list);
    }

    interface Model extends IBaseModel {
        /**
         * The model returns the raw response, while the view receives BookListBean items.
         */
        Observable<BaseBean> getBookList(String gameId);
    }

    interface Presenter extends IBasePresenter<BookListContract.View> {
        void getBookList(String gameId);
    }
}
