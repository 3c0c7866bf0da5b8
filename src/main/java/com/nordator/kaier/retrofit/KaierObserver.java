/*
 * Base RxJava observer for Retrofit calls that turns every error into one of two outcomes: an HTTP
 * 401 posts a global LoginEvent, and any other failure becomes a readable message passed to the
 * subclass's onFail. Subclasses provide onSuccess and onFail.
 */
package com.nordator.kaier.retrofit;

import flexible.xd.android_base.model.event.LoginEvent;
import flexible.xd.android_base.network.rtfhttp.observer.BaseObserver;
import flexible.xd.android_base.network.rtfhttp.observer.ISubscriber;

import io.reactivex.Observer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class KaierObserver<T> extends BaseObserver<T> implements Observer<T>, ISubscriber<T> {
    @Override
    public void network401() {
        // MainActivity subscribes to this event and reacts by clearing the stored user and data,
        // then restarting itself.
        EventBus.getDefault().post(new LoginEvent());
    }
    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // A 401 never reaches onFail, so subclasses get no failure callback for an expired
            // login. 403 reports missing permission, and other HTTP codes report a server error.
            if (exception.code() == 401) {
                network401();
            } else if (exception.code() == 403) {
                onFail("没有权限处理");
            } else {
                onFail("服务器异常，请稍后再试");
            }
        } else {
            // Anything that is not an HttpException, such as a connection or parsing failure, is
            // reported as a network problem.
            onFail("获取失败，请检查网络状态");
        }
    }
}
