// Stand-in for Hyphenate's EMCallBack (the IM SDK's native libraries cannot load here).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {}
}
