// Stand-in for Android-PickerView 4.1.x (not served): told the positions the user confirmed in the (up to) three linked columns.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
