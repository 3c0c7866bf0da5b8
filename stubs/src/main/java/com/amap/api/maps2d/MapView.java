// Stand-in for AMap 2D Map SDK's MapView (served, but it draws tiles fetched from AMap's servers and needs its
// ap2d.data asset): a blank map whose camera a one-finger drag pans (Web Mercator at the camera's zoom), reporting the
// move to the map's camera listener; touches reach the map's touch listener first.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class MapView extends View {
    private final AMap map = new AMap();
    private float lastX, lastY;
    private boolean moved;

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedState) {}

    public void onResume() {}

    public void onPause() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onDestroy() {}

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (map.touchListener != null) map.touchListener.onTouch(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                CameraPosition c = map.getCameraPosition();
                double world = 256 * Math.pow(2, c.zoom) * getResources().getDisplayMetrics().density;
                double x = (c.target.longitude + 180) / 360 + (lastX - e.getX()) / world;
                double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, c.target.latitude))));
                double y = 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI) + (lastY - e.getY()) / world;
                LatLng target = new LatLng(Math.toDegrees(Math.atan(Math.sinh((0.5 - y) * 2 * Math.PI))), x * 360 - 180);
                map.move(new CameraPosition(target, c.zoom), false);
                moved = true;
                break;
            case MotionEvent.ACTION_UP:
                if (moved) map.move(map.getCameraPosition(), true);
                break;
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }
}
