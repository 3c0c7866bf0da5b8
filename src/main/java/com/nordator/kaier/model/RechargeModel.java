/*
 * Implements RechargeContract.Model: getRechargeList forwards its parameter map unchanged to the
 * same-named method on RtfUtils.getRtf() and returns the Observable<BaseBean> for the caller to
 * subscribe.
 */
package com.nordator.kaier.model;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.RechargeContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;
import java.util.Map;

/** RechargeContract.Model over the legacy Retrofit API. */
public class RechargeModel implements RechargeContract.Model {
    public static RechargeModel newInstance() {
        return new RechargeModel();
    }

    @Override
    public Observable<BaseBean> getRechargeList(Map<String, Object> params) {
        return RtfUtils.getRtf().getRechargeList(params);
    }
}
