// Stand-in for AMap Location SDK's AMapLocationClientOption (served SDK replaced, see AMapLocationClient).
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Only high-accuracy mode exists here; the SDK's enum also offers battery-saving and
     * device-sensor modes.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true, onceLocation, mockEnable;
    private long interval = 2000;

    public AMapLocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(AMapLocationMode locationMode) { this.locationMode = locationMode; }

    public boolean isNeedAddress() { return needAddress; }

    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }

    public boolean isMockEnable() { return mockEnable; }

    public void setMockEnable(boolean mockEnable) { this.mockEnable = mockEnable; }

    public long getInterval() { return interval; }

    public void setInterval(long interval) { this.interval = interval; }
}
