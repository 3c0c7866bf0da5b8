// Stand-in for Baidu Map SDK's MapView (not served; native map engine and tiles): a blank map on which markers, the
// info window and the device position are views, and route lines are drawn, placed by Web Mercator projection
// around the camera.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no pan or zoom gestures; the camera moves only through BaiduMap.setMapStatus, unlike the
 * SDK's map, which moves on touch.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final List<Polyline> polylines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoWindow, locationDot;

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BaiduMap getMap() { return map; }

    /**
     * Empty here; the SDK's lifecycle calls resume and pause its map rendering.
     */
    public void onResume() {}

    public void onPause() {}

    public void onDestroy() { removeAllViews(); polylines.clear(); }

    void addPolyline(Polyline line) { polylines.add(line); invalidate(); }

    void addMarker(Marker marker) {
        ImageView icon = new ImageView(getContext());
        if (marker.options.icon != null) icon.setImageBitmap(marker.options.icon.bitmap);
        if (marker.options.clickable) icon.setOnClickListener(v -> {
            if (map.markerClickListener != null) map.markerClickListener.onMarkerClick(marker);
        });
        addView(icon, new Pin(marker.getPosition(), 0));
    }

    void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = window.view;
        if (infoWindow.getParent() != null) ((android.view.ViewGroup) infoWindow.getParent()).removeView(infoWindow);
        addView(infoWindow, new Pin(window.position, window.yOffset));
    }

    void showLocation(MyLocationData data) {
        if (locationDot != null) removeView(locationDot);
        locationDot = null;
        if (data == null) return;
        // A fixed blue dot; the data's accuracy radius and direction are not drawn, unlike the
        // SDK's location layer.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFF2F80ED);
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        locationDot = new ImageView(getContext());
        ((ImageView) locationDot).setImageDrawable(dot);
        addView(locationDot, new Pin(new LatLng(data.latitude, data.longitude), size / 2));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof Pin)) continue;
            Pin pin = (Pin) child.getLayoutParams();
            float[] at = project(pin.at);
            int x = (int) at[0] - child.getMeasuredWidth() / 2, y = (int) at[1] + pin.yOffset - child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : polylines) {
            Path path = new Path();
            for (LatLng p : line.getPoints()) {
                float[] at = project(p);
                if (path.isEmpty()) path.moveTo(at[0], at[1]);
                else path.lineTo(at[0], at[1]);
            }
            paint.setColor(line.options.color);
            paint.setStrokeWidth(line.options.width);
            canvas.drawPath(path, paint);
        }
        super.dispatchDraw(canvas);
    }

    /** Screen position of a point with the camera target at the centre. */
    private float[] project(LatLng p) {
        MapStatus status = map.getMapStatus();
        double world = 256 * Math.pow(2, status.zoom) * getResources().getDisplayMetrics().density;
        return new float[]{(float) (getWidth() / 2.0 + (x(p) - x(status.target)) * world),
                (float) (getHeight() / 2.0 + (y(p) - y(status.target)) * world)};
    }

    private static double x(LatLng p) { return (p.longitude + 180) / 360; }

    private static double y(LatLng p) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static class Pin extends FrameLayout.LayoutParams {
        final LatLng at;
        final int yOffset;

        Pin(LatLng at, int yOffset) { super(WRAP_CONTENT, WRAP_CONTENT); this.at = at; this.yOffset = yOffset; }
    }
}
