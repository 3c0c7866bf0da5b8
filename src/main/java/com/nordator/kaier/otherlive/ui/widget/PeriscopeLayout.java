/*
 * Each addHeart call adds one star pinned at bottom centre, sends it upward with a random sideways
 * drift while it fades, and removes it when the animation ends so finished stars do not pile up.
 */
package com.nordator.kaier.otherlive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;


/** Likes of the live room: each like floats a star up from the bottom and fades it out. */
public class PeriscopeLayout extends RelativeLayout {
    public PeriscopeLayout(Context context) {
        this(context, null);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart() {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(android.R.drawable.star_big_on);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        // The drift lies in [-width/4, width/4): in a 400px-wide layout the star ends between -100
        // and 100px off centre. Before layout, width and height are 0, so the star fades where it
        // is.
        float dx = (float) ((Math.random() - 0.5) * getWidth() / 2);
        heart.animate().translationY(-getHeight()).translationX(dx).alpha(0f).setDuration(2000)
                .withEndAction(() -> removeView(heart)).start();
    }
}
