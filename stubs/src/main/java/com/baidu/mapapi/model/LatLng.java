// Stand-in for Baidu Map SDK's LatLng (not served).
package com.baidu.mapapi.model;

public final class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }

    @Override
    public String toString() { return "latitude: " + latitude + ", longitude: " + longitude; }
}
