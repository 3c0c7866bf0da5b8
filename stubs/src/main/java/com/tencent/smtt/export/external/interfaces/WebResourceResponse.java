// Stand-in for the X5 kernel's WebResourceResponse: the framework's, so it hands on unchanged.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) { super(mimeType, encoding, data); }
}
