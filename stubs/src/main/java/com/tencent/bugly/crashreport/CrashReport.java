// Stand-in for Bugly's CrashReport (native part and upload cannot run here): logs uncaught crashes, then hands on.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static boolean installed;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        if (installed) return;
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            Log.e("CrashReport", "crash in " + t.getName() + " (app " + appId + ")", e);
            if (previous != null) previous.uncaughtException(t, e);
        });
    }
}
