/*
 * Each addBarrage call adds a single-line text view, moves it across the lane over six seconds and
 * then removes it, so several texts can be in flight at once.
 */
package com.nordator.kaier.otherlive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** One barrage lane: each text enters at the right edge and scrolls out to the left. */
public class SingleBarrageView extends FrameLayout {
    public SingleBarrageView(Context context) {
        this(context, null);
    }

    public SingleBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBarrage(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setSingleLine();
        addView(item, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The text starts one lane width to the right and ends one lane width to the left: in a
        // 1080px lane it goes from 1080 to -1080.
        item.setTranslationX(getWidth());
        item.animate().translationX(-getWidth()).setDuration(6000).withEndAction(() -> removeView(item)).start();
    }
}
