/*
 * Gives callers the app's ApiService instance, built by the shared RtfHelper singleton.
 */
package com.nordator.kaier.retrofit;

import flexible.xd.android_base.network.rtfhttp.RtfHelper;

public class RtfUtils {
    public static ApiService getRtf(){
        return RtfHelper.getInstance().getApiService(ApiService.class);
    }
}
