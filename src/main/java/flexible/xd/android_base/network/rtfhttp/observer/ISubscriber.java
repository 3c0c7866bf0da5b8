package flexible.xd.android_base.network.rtfhttp.observer;

import io.reactivex.disposables.Disposable;

/** Callbacks of a request: subscribed, answered, failed, or refused as unauthorized (401). */
public interface ISubscriber<T> {
    void doOnSubscribe(Disposable d);

    void onSuccess(T t);

    void onFail(String msg);

    void network401();
}
