// Stand-in for AMap 2D Map SDK's AMap (served SDK replaced, see MapView): keeps the camera and the markers, and
// reports each camera move to the camera listener.
package com.amap.api.maps2d;

import android.view.MotionEvent;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.909, 116.397), 10f);
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraListener;
    OnMapTouchListener touchListener;

    AMap() {}

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * Only stores the flag; nothing is located or drawn, unlike the SDK, which shows the device
     * position layer.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void setOnMapTouchListener(OnMapTouchListener listener) { touchListener = listener; }

    /**
     * Package-private here; the SDK's getCameraPosition is public.
     */
    CameraPosition getCameraPosition() { return camera; }

    public void moveCamera(CameraUpdate update) { move(update.position, true); }

    /** Sets the camera and reports the move; finished: the move has ended. */
    void move(CameraPosition to, boolean finished) {
        camera = to;
        if (cameraListener == null) return;
        cameraListener.onCameraChange(to);
        if (finished) cameraListener.onCameraChangeFinish(to);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void clear() { markers.clear(); }
}
