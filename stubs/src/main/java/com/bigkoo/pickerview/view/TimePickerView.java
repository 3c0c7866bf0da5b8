// Stand-in for Android-PickerView 4.1.x (not served): a date/time picker with a wheel per shown field, kept inside the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar selected = Calendar.getInstance(), start, end;
    private final OnTimeSelectListener listener;

    /** type: which of year, month, day, hour, minute, second get a wheel; start/end bound the choice when not null. */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar start, Calendar end,
                          String title, String submit, String cancel, int titleSize, int contentSize, int subCalSize) {
        super(context, title, submit, cancel, titleSize, subCalSize);
        this.listener = listener;
        this.start = start;
        this.end = end;
        selected.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            int index = i;
            NumberPicker wheel = pickers[i] = addWheel(contentSize, 0);
            // The unit label becomes part of each value's text, so month value 0 shows as "1月";
            // the library's wheel draws its label apart from the item text.
            wheel.setFormatter(v -> (index == 1 ? v + 1 : v) + LABELS[index]);
            wheel.setOnValueChangedListener((p, oldVal, newVal) -> {
                put(FIELDS[index], newVal);
                fit();
            });
        }
        fit();
    }

    private void put(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Clamps each field, from year down, to what the range allows given the fields above it, and shows the result. */
    private void fit() {
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int min = i == 0 ? 1900 : f == Calendar.DAY_OF_MONTH ? 1 : 0;
            int max = i == 0 ? 2100 : f == Calendar.DAY_OF_MONTH ? selected.getActualMaximum(f) : selected.getMaximum(f);
            if (atStart) min = Math.max(min, start.get(f));
            if (atEnd) max = Math.min(max, end.get(f));
            int value = Math.max(min, Math.min(max, selected.get(f)));
            put(f, value);
            atStart = atStart && value == start.get(f);
            atEnd = atEnd && value == end.get(f);
            if (pickers[i] != null) {
                pickers[i].setMinValue(min);
                pickers[i].setMaxValue(max);
                pickers[i].setValue(value);
            }
        }
    }

    @Override
    protected void onSubmit() {
        listener.onTimeSelect(selected.getTime(), null);
    }
}
