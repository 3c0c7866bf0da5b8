// Stand-in for X5's WebViewClient: a framework WebViewClient whose callbacks are handed on to the X5-typed ones.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import android.os.Bundle;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient extends android.webkit.WebViewClient {
    /**
     * A framework WebView that is not this stub's WebView gives null, so the X5-typed callbacks
     * then get a null view.
     */
    static WebView x5(android.webkit.WebView view) { return view instanceof WebView ? (WebView) view : null; }

    public boolean shouldOverrideUrlLoading(WebView view, String url) { return false; }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) { return null; }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request, Bundle extraData) {
        return shouldInterceptRequest(view, request);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {}

    public void onPageFinished(WebView view, String url) {}

    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading(x5(view), url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        // Only the URL is carried over, while X5's request also has the method, headers and frame
        // flags.
        return shouldOverrideUrlLoading(x5(view), (WebResourceRequest) request::getUrl);
    }

    @Override
    public final android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
        return shouldInterceptRequest(x5(view), url);
    }

    @Override
    public final android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        return shouldInterceptRequest(x5(view), (WebResourceRequest) request::getUrl, null);
    }

    @Override
    public final void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) { onPageStarted(x5(view), url, favicon); }

    @Override
    public final void onPageFinished(android.webkit.WebView view, String url) { onPageFinished(x5(view), url); }
}
