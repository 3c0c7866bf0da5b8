/*
 * Implements UserRegisterContract.Model: getCode requests a verification code through
 * RtfUtils.getRtf(), and register sends the registration through the same object after turning the
 * parameter map into a JSON request body.
 */
package com.nordator.kaier.model;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.contract.UserRegisterContract;
import com.nordator.kaier.retrofit.RtfUtils;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** UserRegisterContract.Model over the legacy Retrofit API. */
public class UserRegisterModel implements UserRegisterContract.Model {
    public static UserRegisterModel newInstance() {
        return new UserRegisterModel();
    }

    @Override
    public Observable<BaseBean> getCode(String phone, String type) {
        return RtfUtils.getRtf().code(phone, type);
    }

    @Override
    public Observable<BaseBean> register(String url, String phone, Map<String, Object> params) {
        // fastjson writes the map as one JSON object in a UTF-8 application/json body, so a map
        // {a=1} becomes {"a":1}; every value must be a type fastjson can serialize.
        return RtfUtils.getRtf().register(phone, url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params)));
    }
}
