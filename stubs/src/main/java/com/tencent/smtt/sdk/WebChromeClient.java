// Stand-in for X5's WebChromeClient: a framework WebChromeClient whose callbacks are handed on to the X5-typed ones.
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient extends android.webkit.WebChromeClient {
    /**
     * Only createIntent, isCaptureEnabled and parseResult are offered, while X5's
     * FileChooserParams, like the framework's, also has getMode, getAcceptTypes, getTitle and
     * getFilenameHint.
     */
    public static class FileChooserParams {
        private final android.webkit.WebChromeClient.FileChooserParams params;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) { this.params = params; }

        public Intent createIntent() { return params.createIntent(); }

        public boolean isCaptureEnabled() { return params.isCaptureEnabled(); }

        /** The picked files of a chooser result, or null when the user cancelled. */
        public static Uri[] parseResult(int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK || data == null) return null;
            ClipData clip = data.getClipData();
            if (clip != null && clip.getItemCount() > 0) {
                Uri[] uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) uris[i] = clip.getItemAt(i).getUri();
                return uris;
            }
            return data.getData() == null ? null : new Uri[]{data.getData()};
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {}

    public void onReceivedTitle(WebView view, String title) {}

    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) { return false; }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {}

    public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
        onShowCustomView(view, callback);
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) { return false; }

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        // A framework WebView that is not this stub's WebView arrives as null in the X5-typed
        // callback, whereas X5 always passes its own WebView.
        onProgressChanged(WebViewClient.x5(view), newProgress);
    }

    @Override
    public final void onReceivedTitle(android.webkit.WebView view, String title) { onReceivedTitle(WebViewClient.x5(view), title); }

    @Override
    public final boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView x5 = WebViewClient.x5(view);
        // the caller casts Message.obj to X5's transport; the framework reads the new view back from the same object
        if (x5 != null && resultMsg != null && !(resultMsg.obj instanceof WebView.WebViewTransport)) resultMsg.obj = x5.new WebViewTransport();
        return onCreateWindow(x5, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
        onShowCustomView(view, (IX5WebChromeClient.CustomViewCallback) callback::onCustomViewHidden);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onShowCustomView(View view, int requestedOrientation, android.webkit.WebChromeClient.CustomViewCallback callback) {
        onShowCustomView(view, requestedOrientation, (IX5WebChromeClient.CustomViewCallback) callback::onCustomViewHidden);
    }

    @Override
    public final boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> callback,
                                           android.webkit.WebChromeClient.FileChooserParams params) {
        return onShowFileChooser(WebViewClient.x5(view), (ValueCallback<Uri[]>) callback::onReceiveValue, new FileChooserParams(params));
    }
}
