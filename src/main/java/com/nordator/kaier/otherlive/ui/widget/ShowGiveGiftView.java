package com.nordator.kaier.otherlive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows each gift given in the room as a line that disappears after a few seconds. */
public class ShowGiveGiftView extends LinearLayout {
    public ShowGiveGiftView(Context context) {
        this(context, null);
    }

    public ShowGiveGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void showGift(String from, String giftName) {
        TextView line = new TextView(getContext());
        line.setText(from + " 送出 " + giftName);
        addView(line);
        postDelayed(() -> removeView(line), 3000);
    }
}
