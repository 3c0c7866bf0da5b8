/*
 * A single shared instance holds a Handler bound to the main Looper. runOnMainThread runs the task
 * synchronously when called on the main thread and otherwise posts it to run there later.
 */
package com.nordator.kaier.otherlive.common;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread (directly when already there). */
public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ThreadManager getInstance() {
        return instance;
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else main.post(runnable);
    }
}
