/*
 * Forwards each book request to the Retrofit service from RtfUtils.getRtf() and returns its
 * Observable unchanged, so subscribing and threading stay with the caller.
 */
package com.nordator.kaier.model;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.AddBookContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;
import java.util.Map;

/** AddBookContract.Model over the legacy Retrofit API. */
public class AddBookModel implements AddBookContract.Model {
    /**
     * Returns a new instance on every call; the class holds no state.
     */
    public static AddBookModel newInstance() {
        return new AddBookModel();
    }

    @Override
    public Observable<BaseBean> getList(String gameId) {
        return RtfUtils.getRtf().getList(gameId);
    }

    @Override
    public Observable<BaseBean> chargeEstimateNotes(Map<String, Object> params) {
        return RtfUtils.getRtf().chargeEstimateNotes(params);
    }
}
