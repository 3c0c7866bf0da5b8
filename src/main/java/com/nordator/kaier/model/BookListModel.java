/*
 * Implements BookListContract.Model with one request: getBookList hands the game id to
 * getVipBookList on RtfUtils.getRtf() and returns that Observable<BaseBean> unsubscribed.
 */
package com.nordator.kaier.model;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.BookListContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;

/** BookListContract.Model over the legacy Retrofit API. */
public class BookListModel implements BookListContract.Model {
    public static BookListModel newInstance() {
        return new BookListModel();
    }

    @Override
    public Observable<BaseBean> getBookList(String gameId) {
        return RtfUtils.getRtf().getVipBookList(gameId);
    }
}
