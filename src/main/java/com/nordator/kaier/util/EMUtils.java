/*
 * Offers two static helpers that report chat-account actions to a listener. createAccount sends a
 * fixed password string through the Retrofit service from RtfUtils, scheduled by
 * Transformer.schedule, and treats only a response code of 1 as success. login signs in to
 * EMClient with the stored user name and the same password string. On success it initializes
 * PreferenceManager for the current user before notifying.
 */
package com.nordator.kaier.util;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierApp;
import com.nordator.kaier.bean.listener.LoginClickListener;
import com.nordator.kaier.bean.listener.RegisterClickListener;
import com.nordator.kaier.otherlive.common.PreferenceManager;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

public class EMUtils {
    public static void createAccount(final RegisterClickListener listener){
        RtfUtils.getRtf()
                .createAccount("PASSWORD_PLACEHOLDER")
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Any code other than 1 is reported as a failure even though the request
                        // itself completed, and the return keeps success from also firing.
                        if (baseBean.getCode()!=1){
                            listener.fail();
                            return;
                        }
                        listener.success();
                    }

                    @Override
                    public void onFail(String msg) {
                        // Transport or parsing errors reach the same fail callback as a non-1
                        // code, so the listener cannot tell the two apart.
                        listener.fail();
                    }
                });
    }
    public static void login(final LoginClickListener listener){
        // The user name is read from UserKeeper's login info, so that info must already be set
        // before login is called.
        EMClient.getInstance().login(UserKeeper.getInstance().getLoginInfo().getUserName(), "PASSWORD_PLACEHOLDER", new EMCallBack() {

            @Override
            public void onSuccess() {
                // Preferences are bound to the signed-in user before listener.success, so the
                // listener can read per-user settings.
                PreferenceManager.init(KaierApp.getApp(), EMClient.getInstance().getCurrentUser());
                listener.success();

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // Only the message is logged, and the error code is dropped.
                LogUtils.e(message);
                listener.fail();
            }
        });
    }

}
