// Stand-in for UpdateAppUtils 2.x's UpdateDownloadListener (not served).
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onError(Throwable e);

    void onFinish();
}
