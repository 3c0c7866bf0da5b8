// Stand-in for AMap 2D Map SDK's CameraUpdateFactory (served SDK replaced, see MapView).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(new CameraPosition(target, zoom)); }
}
