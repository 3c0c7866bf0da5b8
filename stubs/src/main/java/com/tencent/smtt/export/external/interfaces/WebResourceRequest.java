// Stand-in for the X5 kernel's WebResourceRequest (kernel not loadable here; the framework WebView serves).
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();
}
