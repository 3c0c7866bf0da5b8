// Stand-in for Baidu Map SDK's BaiduMap (not served; map tiles are an outside service): keeps the camera, markers,
// info window, route lines and device position, which MapView draws over a blank map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) { this.view = view; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; view.showLocation(enabled ? locationData : null); }

    public void setMyLocationData(MyLocationData data) { locationData = data; view.showLocation(myLocationEnabled ? data : null); }

    public MyLocationData getLocationData() { return locationData; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        if (overlay instanceof Marker) view.addMarker((Marker) overlay);
        else view.addPolyline((Polyline) overlay);
        return overlay;
    }

    public void showInfoWindow(InfoWindow window) { view.showInfoWindow(window); }

    public void setMapStatus(MapStatusUpdate update) { status = update.applyTo(status); view.requestLayout(); view.invalidate(); }

    public MapStatus getMapStatus() { return status; }
}
