package com.nordator.kaier.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Application of the legacy layer; when another Application runs the process, that one is returned. */
public class KaierApp extends Application {
    private static Application app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static Application getApp() {
        return app != null ? app : Utils.getApp();
    }

    public static Context getAppContext() {
        return getApp().getApplicationContext();
    }
}
