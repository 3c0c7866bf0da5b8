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
 * A row of filter tabs over the page content. Tapping a tab drops its panel down over a dimmed
 * content; tapping it again or the dimmed area closes it. setTabText renames the open tab.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final FrameLayout popup;
    private final View mask;
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask = new View(context);
        mask.setBackgroundColor(0x88000000);
        mask.setOnClickListener(v -> closeMenu());
        popup = new FrameLayout(context);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabBar.removeAllViews();
        popup.removeAllViews();
        container.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setTextColor(Color.DKGRAY);
            final int index = i;
            tab.setOnClickListener(v -> switchMenu(index));
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View view = popupViews.get(i);
            view.setVisibility(GONE);
            popup.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mask.setVisibility(GONE);
        container.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popup.setVisibility(GONE);
        container.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Renames the tab whose panel is open. */
    public void setTabText(String text) {
        if (current != -1) ((TextView) tabBar.getChildAt(current)).setText(text);
    }

    public void closeMenu() {
        if (current != -1) {
            ((TextView) tabBar.getChildAt(current)).setTextColor(Color.DKGRAY);
            popup.getChildAt(current).setVisibility(GONE);
        }
        popup.setVisibility(GONE);
        mask.setVisibility(GONE);
        current = -1;
    }

    private void switchMenu(int index) {
        if (index == current) {
            closeMenu();
            return;
        }
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            boolean open = i == index;
            ((TextView) tabBar.getChildAt(i)).setTextColor(open ? 0xFFDC404E : Color.DKGRAY);
            popup.getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
        popup.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        current = index;
    }
}
