// Stand-in for Android-PickerView 4.1.x (not served): up to three linked wheels (e.g. province, city, district).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int contentSize, centerColor;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int contentSize, int centerColor) {
        super(context, title, null, null, 0, 0);
        this.listener = listener;
        this.contentSize = contentSize;
        this.centerColor = centerColor;
    }

    /** The second list holds each first-column item's choices, the third each second-column item's; either may be null. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels.removeAllViews();
        wheel1 = addWheel(contentSize, centerColor);
        wheel2 = options2 == null ? null : addWheel(contentSize, centerColor);
        wheel3 = options3 == null ? null : addWheel(contentSize, centerColor);
        wheel1.setOnValueChangedListener((p, o, n) -> refresh(2));
        if (wheel2 != null) wheel2.setOnValueChangedListener((p, o, n) -> refresh(3));
        fill(wheel1, options1);
        refresh(2);
    }

    private void refresh(int from) {
        int i1 = wheel1.getValue();
        if (from <= 2 && wheel2 != null) fill(wheel2, i1 < options2.size() ? options2.get(i1) : null);
        if (wheel3 != null) {
            List<List<T>> cities = i1 < options3.size() ? options3.get(i1) : null;
            int i2 = wheel2 == null ? 0 : wheel2.getValue();
            fill(wheel3, cities != null && i2 < cities.size() ? cities.get(i2) : null);
        }
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        if (items == null) items = Collections.emptyList();
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) names[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    @Override
    protected void onSubmit() {
        // The view argument is always null here; the library passes the view given to show(View),
        // or null after show().
        listener.onOptionsSelect(wheel1 == null ? 0 : wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                wheel3 == null ? 0 : wheel3.getValue(), null);
    }
}
