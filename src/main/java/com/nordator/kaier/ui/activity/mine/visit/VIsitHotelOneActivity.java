/*
 * A hotel-visit form screen that looks up its views by id in initView and then, in initData, turns
 * the check-in and check-out text fields into date pickers. initData sets listeners on liveTimeOne
 * and leaveTimeOne, so it depends on initView having assigned them first. Each tap builds and
 * shows a new TimePickerView from the pickerview library. On confirm, the chosen date is written
 * back into the tapped field as text, and nothing else in the screen reads it. initEvent adds no
 * behaviour.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VIsitHotelOneActivity extends KaierToolBarActivity {
    private LinearLayout llTop;
    private ImageView ivIcon;
    private TextView tvName;
    private LinearLayout llBottom;
    private Button btnOkOne;
    private EditText etNameOne;
    private EditText etPhoneOne;
    private EditText etLiveNumOne;
    private TextView liveTimeOne;
    private TextView leaveTimeOne;

    @Override
    protected int layoutId() {
        return R.layout.activity_visit_hotel_one;
    }

    @Override
    protected void initView() {
        llTop = findViewById(R.id.ll_top);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        llBottom = findViewById(R.id.ll_bottom);
        btnOkOne = findViewById(R.id.btn_ok_one);
        etNameOne = findViewById(R.id.et_name_one);
        etPhoneOne = findViewById(R.id.et_phone_one);
        etLiveNumOne = findViewById(R.id.et_live_num_one);
        liveTimeOne = findViewById(R.id.live_time_one);
        leaveTimeOne = findViewById(R.id.leave_time_one);
    }

    @Override
    protected void initData() {
        // A new picker is built on every tap rather than kept in a field, so it starts with the
        // library's default date instead of the value already shown.
        liveTimeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView timePickerView = new TimePickerBuilder(VIsitHotelOneActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The pattern keeps only the date part: four-digit year, two-digit month
                        // and two-digit day, using the device's default time zone, so any time of
                        // day the picker returns is dropped.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String format = simpleDateFormat.format(date);
                        liveTimeOne.setText(format + "");
                    }
                }).setTitleText("请选择您的入住时间").setSubmitText("确定").setCancelText("取消").build();
                timePickerView.show();
            }
        });
        // Mirrors the check-in picker but writes into the check-out field. The two fields are
        // filled independently, and neither value is compared with the other.
        leaveTimeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView timePickerView = new TimePickerBuilder(VIsitHotelOneActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String format = simpleDateFormat.format(date);
                        leaveTimeOne.setText(format + "");
                    }
                }).setTitleText("请选择您的离开时间").setSubmitText("确定").setCancelText("取消").build();
                timePickerView.show();
            }
        });
    }

    @Override
    protected void initEvent() {

    }
}
