// Stand-in for Android-PickerView 4.1.x (not served): a bottom dialog with a title bar (cancel, title, submit) over wheel columns.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    /** Text sizes in sp; 0 keeps the default. */
    protected BasePickerView(Context context, String title, String submit, String cancel, int titleSize, int subCalSize) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancelView = text(cancel == null ? "取消" : cancel, subCalSize), submitView = text(submit == null ? "确定" : submit, subCalSize);
        TextView titleView = text(title == null ? "" : title, titleSize);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView);
        root.addView(bar);
        wheels = new LinearLayout(context);
        root.addView(wheels);
        // The picker opens as a Dialog pinned to the bottom of the screen, while the library by
        // default adds its picker view to the activity's decor view instead of opening a dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelView.setOnClickListener(v -> dialog.dismiss());
        submitView.setOnClickListener(v -> {
            onSubmit();
            dialog.dismiss();
        });
    }

    private TextView text(String text, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        if (size > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return view;
    }

    protected NumberPicker addWheel(int contentSize, int centerColor) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (contentSize > 0) wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentSize, context.getResources().getDisplayMetrics()));
        // NumberPicker.setTextColor colours every row of the wheel, so the colour given as the
        // centre colour also lands on the rows around it; the library colours only the selected
        // row with it.
        if (centerColor != 0) wheel.setTextColor(centerColor);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void onSubmit();

    public void show() {
        dialog.show();
    }
}
