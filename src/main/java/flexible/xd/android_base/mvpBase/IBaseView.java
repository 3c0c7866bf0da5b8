package flexible.xd.android_base.mvpBase;

/** The view side of the MVP contracts: loading layer, toasts and errors. */
public interface IBaseView {
    void showLoading();

    void hideLoading();

    void toast(String content);

    void toast(int contentId);

    void onError(String msg);
}
