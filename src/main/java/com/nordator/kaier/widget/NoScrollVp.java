/*
 * A ViewPager whose swipe paging is off by default. Calling setScanScroll(true) restores
 * ViewPager's normal touch handling.
 */
package com.nordator.kaier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollVp extends ViewPager {

    private boolean isCanScroll=false;
    public NoScrollVp(Context context) {
        super(context);
    }

    public NoScrollVp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以滑动
     * @param scroll
     */
    public void setScanScroll(boolean scroll) {
        isCanScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, returning false never steals touches from child pages.
        if(isCanScroll){
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false consumes no drags, so the user cannot swipe pages; setCurrentItem still
        // changes pages from code.
        if(isCanScroll){
            return super.onTouchEvent(ev);
        }
        return false;
    }
}
