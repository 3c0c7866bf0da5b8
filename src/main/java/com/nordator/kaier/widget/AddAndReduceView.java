/*
 * A counter widget made of an editable number field between an add button and a reduce button. It
 * keeps the current value in num, which is capped by maxNum. A button click changes num and writes
 * it into the field. The text watcher then parses the text again, clamps it to maxNum and notifies
 * the listener. So typed input and button presses both reach OnNumberChangedListener through the
 * watcher, while clearing the field resets num to 0 without notifying.
 */
package com.nordator.kaier.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.math.BigInteger;

import com.nordator.kaier.R;

import flexible.xd.android_base.utils.ToastUtil;

/**
 * <p>
 * 默认最大数量 2147483647
 * 通过 setMaxNum() 设置最大数量，或通过 setNumber() 方法设置默认值
 *
 */
public class AddAndReduceView extends LinearLayout implements View.OnClickListener {

    private final EditText tvNum;
    private final Button add;
    private final Button remove;
    private int num = 0;
    private int maxNum = Integer.MAX_VALUE;

    private OnNumberChangedListener mOnNumberChangedListener;

    public AddAndReduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_remove, this);
        add = findViewById(R.id.btn_add);
        remove = findViewById(R.id.btn_reduce);
        tvNum = findViewById(R.id.tv_num);

        add.setOnClickListener(this);
        remove.setOnClickListener(this);

        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                if (TextUtils.isEmpty(s)) {
                    num = 0;
                    return;
                }

                // BigInteger is used so that text too long for an int, such as "99999999999", can
                // still be compared without the NumberFormatException that Integer.parseInt would
                // throw. With maxNum 10, typing "25" compares greater, so num becomes 10 and the
                // field is rewritten to "10".
                if (new BigInteger(s.toString()).compareTo(BigInteger.valueOf(maxNum)) > 0) {
                    ToastUtil.showShort("目前已选择最大数量");
                    num = maxNum;
                    // This setText re-enters afterTextChanged with a value that is no longer above
                    // maxNum.
                    tvNum.setText(maxNum + "");
                    if (mOnNumberChangedListener != null) {
                        mOnNumberChangedListener.OnNumberChanged(num);
                    }
                    return;
                }

                num = Integer.parseInt(s.toString());
                // Keeps the cursor after the last digit once the text has been replaced
                // programmatically.
                tvNum.setSelection(s.length());
                if (mOnNumberChangedListener != null) {
                    mOnNumberChangedListener.OnNumberChanged(num);
                }

            }
        });

    }

    /**
     * The string must be a decimal int, or Integer.parseInt throws. The setText below also runs
     * the watcher, which clamps the value to maxNum and notifies the listener.
     */
    public void setNumber(String num) {
        this.num = Integer.parseInt(num);
        tvNum.setText(num);
    }


    public String getNumber() {
        return String.valueOf(num);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // At or above the cap, add leaves the field unchanged and only shows the toast.
                // For example, with maxNum 5 and num 5, nothing changes.
                if (num >= maxNum) {
                    num = maxNum;
                    ToastUtil.showShort("目前已选择最大数量");
                    return;
                }
                num = num + 1;
                tvNum.setText(num + "");
                break;
            case R.id.btn_reduce:
                // Refusing to go below 1 means the reduce button can never take num under 0.
                if (num < 1) {
                    Toast.makeText(getContext(), "不能小于0", Toast.LENGTH_SHORT).show();
                    return;
                }
                num = num - 1;
                tvNum.setText(num + "");
                break;
        }
    }

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * Does not re-clamp the current num; a lower cap applies only on the next add or text change.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setOnNumberChangedListener(OnNumberChangedListener listener) {
        this.mOnNumberChangedListener = listener;
    }

    public interface OnNumberChangedListener {
        void OnNumberChanged(int number);
    }

    public void setNumFocusListener(OnFocusChangeListener listener) {
        tvNum.setOnFocusChangeListener(listener);
    }

    /**
     * Only makes the field focusable and moves the cursor to the end; it does not request focus
     * itself.
     */
    public void setNumFocus() {
        tvNum.setFocusable(true);
        tvNum.setSelection(tvNum.length());
    }
}
