// Stand-in for AMap 2D Map SDK's LatLng (served SDK replaced, see com.amap.api.maps2d.MapView).
package com.amap.api.maps2d.model;

public final class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }
}
