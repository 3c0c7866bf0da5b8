// Stand-in for Baidu Map SDK's MyLocationData (not served): the device position shown on the map.
package com.baidu.mapapi.map;

/**
 * The device position shown on the map is built through Builder, and any value left unset stays
 * zero.
 */
public class MyLocationData {
    public final double latitude, longitude;
    public final float accuracy, direction;

    MyLocationData(Builder b) { latitude = b.latitude; longitude = b.longitude; accuracy = b.accuracy; direction = b.direction; }

    public static class Builder {
        private double latitude, longitude;
        private float accuracy, direction;

        public Builder latitude(double v) { latitude = v; return this; }

        public Builder longitude(double v) { longitude = v; return this; }

        public Builder accuracy(float v) { accuracy = v; return this; }

        public Builder direction(float v) { direction = v; return this; }

        public MyLocationData build() { return new MyLocationData(this); }
    }
}
