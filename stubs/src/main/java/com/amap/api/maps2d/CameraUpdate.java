// Stand-in for AMap 2D Map SDK's CameraUpdate (served SDK replaced, see MapView): where a camera move ends.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) { this.position = position; }
}
