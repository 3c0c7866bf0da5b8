// Stand-in for Baidu Map SDK's Polyline (not served): drawn by MapView under the markers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public class Polyline extends Overlay {
    final PolylineOptions options;

    Polyline(PolylineOptions options) { this.options = options; }

    public List<LatLng> getPoints() { return options.points; }
}
