/*
 * Messages are added as text rows to one vertical LinearLayout, because a ScrollView holds a
 * single child.
 */
package com.nordator.kaier.otherlive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** The live room's message list: newest at the bottom, scrolled into view. */
public class RoomMessagesView extends ScrollView {
    private final LinearLayout list;

    public RoomMessagesView(Context context) {
        this(context, null);
    }

    public RoomMessagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void addMessage(String from, String content) {
        TextView item = new TextView(getContext());
        item.setText(from + "：" + content);
        list.addView(item);
        // Posted so the scroll runs after the new row has been laid out; scrolling straight away
        // would stop above it.
        post(() -> fullScroll(FOCUS_DOWN));
    }
}
