/*
 * Implements LoginContract.Model: getCode asks RtfUtils.getRtf() for a verification code as an
 * Observable<BaseBean>. login hands the parameter map to its login method and returns a retrofit2
 * Call, which the caller must execute or enqueue itself.
 */
package com.nordator.kaier.model;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.LoginContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;
import java.util.Map;
import retrofit2.Call;

/** LoginContract.Model over the legacy Retrofit API. */
public class LoginModel implements LoginContract.Model {
    public static LoginModel newInstance() {
        return new LoginModel();
    }

    @Override
    public Observable<BaseBean> getCode(String phone, String type) {
        return RtfUtils.getRtf().code(phone, type);
    }

    @Override
    public Call<BaseBean> login(String url, Map<String, Object> params) {
        return RtfUtils.getRtf().login(params);
    }
}
