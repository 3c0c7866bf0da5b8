/*
 * Implements CertificationContract.Model by passing a RequestBody that the caller has already
 * built straight to certification on RtfUtils.getRtf(). The caller fixes the body's content and
 * media type, and the Observable comes back unsubscribed.
 */
package com.nordator.kaier.model;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.CertificationContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/** CertificationContract.Model over the legacy Retrofit API. */
public class CertificationModel implements CertificationContract.Model {
    public static CertificationModel newInstance() {
        return new CertificationModel();
    }

    @Override
    public Observable<BaseBean> certification(RequestBody params) {
        return RtfUtils.getRtf().certification(params);
    }
}
