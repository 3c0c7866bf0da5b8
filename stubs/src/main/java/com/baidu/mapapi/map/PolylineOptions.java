// Stand-in for Baidu Map SDK's PolylineOptions (not served): a line through map points (a route).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    List<LatLng> points = new ArrayList<>();
    int width = 5, color = 0xFF000000;

    public PolylineOptions points(List<LatLng> points) { this.points = new ArrayList<>(points); return this; }

    public PolylineOptions width(int width) { this.width = width; return this; }

    public PolylineOptions color(int color) { this.color = color; return this; }

    @Override
    Overlay create() {
        if (points.size() < 2) throw new IllegalArgumentException("a polyline needs at least 2 points");
        return new Polyline(this);
    }
}
