package flexible.xd.android_base.mvpBase;

import io.reactivex.disposables.CompositeDisposable;

/** Holds the attached view, the model it binds and the subscriptions of its requests. */
public abstract class BasePresenter<V extends IBaseView, M extends IBaseModel> implements IBasePresenter<V> {
    protected V mView;
    protected M mModel;
    protected CompositeDisposable mDisposable = new CompositeDisposable();

    public abstract M bindModel();

    @Override
    public void onAttach(V view) {
        mView = view;
        mModel = bindModel();
    }
}
