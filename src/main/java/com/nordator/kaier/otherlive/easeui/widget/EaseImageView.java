/*
 * Clips the image to an oval: the outline provider describes an oval over the view's full bounds,
 * and the constructor turns on clipping to that outline.
 */
package com.nordator.kaier.otherlive.easeui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** Avatar/cover image of the live screens, clipped to a circle. */
public class EaseImageView extends AppCompatImageView {
    public EaseImageView(Context context) {
        this(context, null);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads width and height on each outline query, so a square view gives a circle
                // and a 200x100 view gives an ellipse of that size.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
