// Stand-in for XUpdate 2.x (not served): global settings and the failure listener for update prompts.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.xuexiang.xupdate.exception.UpdateException;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    Application app;
    /**
     * debug, isWifiOnly, isGet, isAutoMode and param are only stored and nothing here reads them,
     * whereas XUpdate applies them when it checks for a version.
     */
    boolean debug, wifiOnly, get, autoMode;
    final Map<String, Object> params = new TreeMap<>();
    OnUpdateFailureListener failureListener;
    IUpdateHttpService httpService;

    public static XUpdate get() { return INSTANCE; }

    public static UpdateManager.Builder newBuild(Context context) { return new UpdateManager.Builder(context); }

    public XUpdate debug(boolean debug) { this.debug = debug; return this; }

    public XUpdate isWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; return this; }

    public XUpdate isGet(boolean get) { this.get = get; return this; }

    public XUpdate isAutoMode(boolean autoMode) { this.autoMode = autoMode; return this; }

    public XUpdate param(String key, Object value) { params.put(key, value); return this; }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) { failureListener = listener; return this; }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) { httpService = service; return this; }

    public void init(Application application) { app = application; }

    static void fail(int code, String message) {
        OnUpdateFailureListener l = INSTANCE.failureListener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFailure(new UpdateException(code, message)));
    }
}
