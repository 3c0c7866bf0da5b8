/*
 * Lets a presenter receive its view when it is attached.
 */
package flexible.xd.android_base.mvpBase;

public interface IBasePresenter<V> {
    void onAttach(V view);
}
