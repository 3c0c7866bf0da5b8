/*
 * Passes address listing, adding, editing and deleting straight to the Retrofit service from
 * RtfUtils.getRtf(). Each Observable is returned unsubscribed, so the caller picks threads and
 * handles errors. Add and edit send the caller's RequestBody as given.
 */
package com.nordator.kaier.model;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.AddressContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/** AddressContract.Model over the legacy Retrofit API. */
public class AddressModel implements AddressContract.Model {
    public static AddressModel newInstance() {
        return new AddressModel();
    }

    @Override
    public Observable<BaseBean> getAddress() {
        return RtfUtils.getRtf().getAddress();
    }

    @Override
    public Observable<BaseBean> addAddress(RequestBody requestBody) {
        return RtfUtils.getRtf().addAddress(requestBody);
    }

    @Override
    public Observable<BaseBean> editAddress(RequestBody requestBody) {
        return RtfUtils.getRtf().editAddress(requestBody);
    }

    /**
     * id is sent as given; this class performs no checks on it.
     */
    @Override
    public Observable<BaseBean> deleteAddress(int id) {
        return RtfUtils.getRtf().deleteAddress(id);
    }
}
