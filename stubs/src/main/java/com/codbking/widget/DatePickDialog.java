// Stand-in for codbking PickTime (not served): a dialog with year/month/day/hour/minute wheels, a line showing the
// picked date in the message format, and a confirm button.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private int yearLimit = 10;
    private String title = "", messageFormat = "yyyy-MM-dd HH:mm";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;
    private TextView message;
    private int startYear;

    public DatePickDialog(Context context) {
        super(context);
    }

    /** The year wheel spans this many years either side of the start date's year. */
    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartDate(Date startDate) {
        selected.setTime(startDate);
    }

    /**
     * The type is ignored here, so the dialog always shows all five wheels, unlike the library,
     * where the type picks which of year, month, day, hour and minute are shown.
     */
    public void setType(DateType type) {
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        startYear = selected.get(Calendar.YEAR);
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = new TextView(getContext()), titleView = new TextView(getContext()), sure = new TextView(getContext());
        cancel.setText("取消");
        sure.setText("确定");
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        for (TextView t : new TextView[]{cancel, titleView, sure}) t.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout wheels = new LinearLayout(getContext());
        for (int i = 0; i < FIELDS.length; i++) {
            int index = i;
            NumberPicker wheel = pickers[i] = new NumberPicker(getContext());
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(v -> (index == 1 ? v + 1 : v) + LABELS[index]);
            wheel.setOnValueChangedListener((p, oldVal, newVal) -> {
                int day = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(FIELDS[index], newVal);
                if (index != 2) selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                refresh();
                if (onChangeLisener != null) onChangeLisener.onChanged(selected.getTime());
            });
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            dismiss();
            if (onSureLisener != null) onSureLisener.onSure(selected.getTime());
        });
        refresh();
    }

    private void refresh() {
        int[][] ranges = {{startYear - yearLimit, startYear + yearLimit}, {0, 11}, {1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i].setMinValue(ranges[i][0]);
            pickers[i].setMaxValue(ranges[i][1]);
            pickers[i].setValue(selected.get(FIELDS[i]));
        }
        message.setText(new SimpleDateFormat(messageFormat, Locale.getDefault()).format(selected.getTime()));
    }
}
