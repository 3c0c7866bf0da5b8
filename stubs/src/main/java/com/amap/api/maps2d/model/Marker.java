// Stand-in for AMap 2D Map SDK's Marker (served SDK replaced, see com.amap.api.maps2d.MapView): a point the map keeps
// until it is removed or the map cleared.
package com.amap.api.maps2d.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> map;

    /** map: the map's markers, which hold this one. */
    public Marker(MarkerOptions options, List<Marker> map) { this.options = options; this.map = map; }

    public void remove() { map.remove(this); }
}
