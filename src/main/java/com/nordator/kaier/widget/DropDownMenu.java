/*
 * Builds a tab row above a frame that holds the content view and, on top of it, a mask layer with
 * every filter view. setDropDownMenu creates the tabs and pairs each one with the filter view at
 * the same index. switchMenu and closeMenu show or hide the mask layer and the filter views, and
 * current records which filter is open.
 */
package com.nordator.kaier.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Filter bar over a content view: a row of tabs; tapping a tab drops its filter view down over the
 * content (behind a dimming mask), tapping it again or the mask closes it.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final FrameLayout popupLayer;
    /**
     * Index of the open tab and of its filter view, -1 while closed; setTabText and closeMenu act
     * only when it is 0 or more.
     */
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The mask is not added here: setDropDownMenu puts it into the container after the content
        // view, so it is drawn over the content.
        popupLayer = new FrameLayout(context);
        popupLayer.setBackgroundColor(Color.parseColor("#88888888"));
        // A tap on the mask outside the filter view closes the menu.
        popupLayer.setOnClickListener(v -> closeMenu());
        popupLayer.setVisibility(GONE);
    }

    /** One tab per text, paired by position with its filter view; contentView fills the rest. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        tabBar.removeAllViews();
        // Clearing the container also detaches popupLayer, so it can be added again below without
        // already having a parent.
        container.removeAllViews();
        popupLayer.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(0, padding, 0, padding);
            final int index = i;
            tab.setOnClickListener(v -> switchMenu(index));
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // popupViews needs at least as many entries as tabTexts, because each tab takes the
            // view at its own index.
            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            // A clickable filter view takes its own taps, so they never reach the mask's close
            // listener.
            popup.setClickable(true);
            popupLayer.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(popupLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Sets the text of the open tab (the one whose filter view was used). */
    public void setTabText(String text) {
        // Call this while the menu is still open; after closeMenu, current is -1 and nothing
        // changes.
        if (current >= 0) ((TextView) tabBar.getChildAt(current)).setText(text);
    }

    public void closeMenu() {
        if (current < 0) return;
        popupLayer.getChildAt(current).setVisibility(GONE);
        popupLayer.setVisibility(GONE);
        current = -1;
    }

    private void switchMenu(int index) {
        // Tapping the open tab again closes it. Tapping another tab swaps filter views without
        // closing: with tab 0 open, a tap on tab 1 hides view 0, shows view 1 and sets current to
        // 1.
        if (index == current) {
            closeMenu();
            return;
        }
        for (int i = 0; i < popupLayer.getChildCount(); i++) {
            popupLayer.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupLayer.setVisibility(VISIBLE);
        current = index;
    }
}
