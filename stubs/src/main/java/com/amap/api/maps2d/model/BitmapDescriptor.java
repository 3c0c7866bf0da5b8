// Stand-in for AMap 2D Map SDK's BitmapDescriptor (served SDK replaced, see com.amap.api.maps2d.MapView): a marker
// image, by its resource id.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) { this.resId = resId; }
}
