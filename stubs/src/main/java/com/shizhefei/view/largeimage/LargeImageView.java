// Stand-in for LargeImageView 1.1.x (not served): shows a (possibly very tall) picture at the view's full width and
// scrolls it vertically by dragging.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class LargeImageView extends View {
    private Bitmap bitmap;
    private float lastY;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(BitmapDecoderFactory factory) {
        // The whole picture is decoded once, scaled to the screen width, while the library reads
        // tiles of the visible region through a region decoder as they are needed.
        bitmap = factory.decode(getResources().getDisplayMetrics().widthPixels);
        scrollTo(0, 0);
        invalidate();
    }

    private int contentHeight() {
        return bitmap == null || bitmap.getWidth() == 0 ? 0 : (int) ((long) bitmap.getHeight() * getWidth() / bitmap.getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        int height = contentHeight(), top = Math.max(0, (getHeight() - height) / 2);
        canvas.drawBitmap(bitmap, null, new Rect(0, top, getWidth(), top + height), null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int max = Math.max(0, contentHeight() - getHeight());
            scrollTo(0, Math.max(0, Math.min(max, getScrollY() + (int) (lastY - event.getY()))));
            lastY = event.getY();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
