// Stand-in for AMap Location SDK's AMapLocationListener (served SDK replaced, see AMapLocationClient).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
