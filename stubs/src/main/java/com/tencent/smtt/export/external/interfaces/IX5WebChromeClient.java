// Stand-in for the X5 kernel's IX5WebChromeClient (only its CustomViewCallback is used).
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
