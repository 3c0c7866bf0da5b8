// Stand-in for AMap 2D Map SDK's CameraPosition (served SDK replaced, see com.amap.api.maps2d.MapView): the camera's
// centre and zoom level.
package com.amap.api.maps2d.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) { this.target = target; this.zoom = zoom; }
}
