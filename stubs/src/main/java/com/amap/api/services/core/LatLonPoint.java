// Stand-in for AMap Search SDK's LatLonPoint (served, but its searches ask AMap's online service; see Places).
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude, longitude;

    public LatLonPoint(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }
}
