// Stand-in for Baidu Map SDK's MarkerOptions (not served).
package com.baidu.mapapi.map;

import android.os.Bundle;
import com.baidu.mapapi.model.LatLng;

/**
 * Chained setters collect a marker's settings; create builds the Marker and refuses a null
 * position.
 */
public class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    boolean clickable = true;
    Bundle extraInfo;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions clickable(boolean clickable) { this.clickable = clickable; return this; }

    public MarkerOptions extraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; return this; }

    @Override
    Overlay create() {
        if (position == null) throw new IllegalArgumentException("marker position can not be null");
        return new Marker(this);
    }
}
