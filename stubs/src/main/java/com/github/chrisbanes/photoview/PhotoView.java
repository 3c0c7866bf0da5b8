// Stand-in for PhotoView 2.x (not served): an image view the user can pinch-zoom (between the minimum and maximum
// scale) and drag while zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float minimumScale = 1f, maximumScale = 3f, scale = 1f, translateX, translateY, lastX, lastY;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    /**
     * Neither this setter nor the maximum one checks the order of the scales, unlike PhotoView,
     * which throws IllegalArgumentException when the minimum, medium and maximum scales are out of
     * order.
     */
    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
        setScale(scale);
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
        setScale(scale);
    }

    private void setScale(float value) {
        scale = Math.max(minimumScale, Math.min(maximumScale, value));
        moveBy(0, 0);
    }

    /** Moves the zoomed picture, keeping it covering the view. */
    private void moveBy(float dx, float dy) {
        float maxX = getWidth() * (scale - 1) / 2, maxY = getHeight() * (scale - 1) / 2;
        translateX = Math.max(-Math.abs(maxX), Math.min(Math.abs(maxX), translateX + dx));
        translateY = Math.max(-Math.abs(maxY), Math.min(Math.abs(maxY), translateY + dy));
        invalidate();
    }

    /**
     * Only pinch-zoom and one-finger drag are handled here, unlike PhotoView, which also zooms on
     * a double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
            moveBy(event.getX() - lastX, event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
