// Stand-in for Baidu Map SDK's Marker (not served): a point on the map, drawn by MapView as its icon.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    final MarkerOptions options;

    Marker(MarkerOptions options) { this.options = options; extraInfo = options.extraInfo; }

    public LatLng getPosition() { return options.position; }
}
