// Stand-in for X5's WebView (the X5 kernel is a runtime download, unavailable here): it is the framework WebView,
// as X5 itself falls back to when no kernel is installed, so clients, JS interfaces and settings go to it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) { super(context); }

    public WebView(Context context, AttributeSet attrs) { super(context, attrs); }

    public WebView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** What onCreateWindow receives in Message.obj; the framework reads the new window's view back from it. */
    public class WebViewTransport extends android.webkit.WebView.WebViewTransport {
    }
}
