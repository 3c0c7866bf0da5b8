// Stand-in for RxPermissions 0.10.x for RxJava 2 (not served): answers a request from the permissions the app holds
// (under Robolectric, those granted through ShadowApplication.grantPermissions); it shows no system prompt.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final Context context;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        context = activity;
        fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        context = null;
        this.fragment = fragment;
    }

    /** Emits, on subscription, whether every one of the permissions is granted. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            Context c = context != null ? context : fragment.requireContext();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(c, permission) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        });
    }
}
