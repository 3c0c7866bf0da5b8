// Stand-in for X5's CookieManager: hands on to the framework CookieManager that the WebView uses.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() { return INSTANCE; }

    private android.webkit.CookieManager system() { return android.webkit.CookieManager.getInstance(); }

    public void setAcceptCookie(boolean accept) { system().setAcceptCookie(accept); }

    @SuppressWarnings("deprecation")
    public void removeAllCookie() { system().removeAllCookie(); }

    public void setCookie(String url, String value) { system().setCookie(url, value); }

    public String getCookie(String url) { return system().getCookie(url); }

    public void flush() { system().flush(); }
}
