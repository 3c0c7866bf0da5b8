// Stand-in for AMap Location SDK's AMapLocationClient (served, but its fixes come from the device and AMap's online
// positioning service): the device position is set with setDeviceLocation, and each start reports it once, with the
// address of the nearest known place when the option asks for one.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile AMapLocation device;
    private static boolean privacyShown, privacyAgreed;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    /** Refuses, as the SDK does, until the user has been shown and has agreed to the privacy terms. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) throw new Exception("privacy terms not agreed");
    }

    /** Where the device is now (null: no fix). */
    public static void setDeviceLocation(AMapLocation location) { device = location; }

    public static void setApiKey(String key) {}

    public static void updatePrivacyShow(Context context, boolean contains, boolean shown) { privacyShown = contains && shown; }

    public static void updatePrivacyAgree(Context context, boolean agreed) { privacyAgreed = agreed; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void startLocation() {
        started = true;
        AMapLocation fix = device;
        if (fix == null) return;
        AMapLocation out = option.isNeedAddress() ? fix.withAddress() : fix;
        MAIN.post(() -> {
            if (started && listener != null) listener.onLocationChanged(out);
        });
    }

    public void stopLocation() { started = false; }

    public void onDestroy() { stopLocation(); listener = null; }
}
