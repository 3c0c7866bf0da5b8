// Stand-in for X5's ValueCallback: the framework's, so it can be handed to android.webkit calls.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
