/*
 * Adapts an RxJava Observer to the ISubscriber callbacks: subscription goes to doOnSubscribe, each
 * item to onSuccess, and an error to onFail with only its message; completion is ignored.
 */
package flexible.xd.android_base.network.rtfhttp.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Routes an Observer's events to the ISubscriber callbacks. */
public abstract class BaseObserver<T> implements Observer<T>, ISubscriber<T> {
    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
