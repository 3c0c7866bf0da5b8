// Stand-in for Baidu Location SDK's LocationClient (not served; the device's positioning is not rebuilt): the device
// position is set with setDeviceLocation, and started clients report it as the real one reports fixes.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<LocationClient> started = new CopyOnWriteArrayList<>();
    private static volatile BDLocation device;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean reported;

    public LocationClient(Context context) {}

    /** Where the device is now (null: no fix). Started clients report it; single-fix clients only their first. */
    public static void setDeviceLocation(BDLocation location) {
        device = location;
        for (LocationClient c : started) c.report();
    }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }

    public void start() {
        if (started.contains(this)) return;
        reported = false;
        started.add(this);
        report();
    }

    public void stop() { started.remove(this); }

    private void report() {
        BDLocation fix = device;
        if (fix == null || (reported && option.scanSpan < 1000)) return;
        reported = true;
        MAIN.post(() -> {
            if (started.contains(this)) for (BDAbstractLocationListener l : listeners) l.onReceiveLocation(fix);
        });
    }
}
