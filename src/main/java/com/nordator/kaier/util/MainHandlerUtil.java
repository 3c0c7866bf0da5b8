package com.nordator.kaier.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A Handler on the main thread. */
    public static Handler getMainHandle() {
        return MAIN;
    }
}
