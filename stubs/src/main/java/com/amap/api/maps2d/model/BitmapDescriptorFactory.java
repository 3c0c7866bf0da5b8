// Stand-in for AMap 2D Map SDK's BitmapDescriptorFactory (served SDK replaced, see com.amap.api.maps2d.MapView).
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(resId); }
}
