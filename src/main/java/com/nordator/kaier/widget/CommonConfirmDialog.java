/*
 * A centered confirm dialog that shows the title and content passed to its constructor. Views are
 * inflated and bound in onCreate, which Dialog runs on the first show, so the TextView fields are
 * null before then. The overridden show sets the window attributes before delegating to
 * super.show. Both buttons dismiss first and then call the optional ClickListner. A tap on
 * content_layout only dismisses the dialog, without any callback.
 */
package com.nordator.kaier.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.nordator.kaier.R;

public class CommonConfirmDialog extends Dialog {

    private Activity mContext;

    /**
     * 整个弹框的布局
     */
    private View mDialogView;

    private ClickListner clickListner;

    /**
     * 通知的标题或内容
     */
    private String mTitle = "", mContent = "";

    //设置标题
    private TextView titleText;

    //设置文字内容
    private TextView contentText;

    //设置确认按钮
    private TextView confirmText;
    //设置取消按钮
    private TextView cancleText;
    private View line;


    /**
     * A null or empty title or content leaves the layout's own text in place, since setContent
     * checks TextUtils.isEmpty.
     */
    public CommonConfirmDialog(Activity context, String title, String content) {
        super(context);
        mContext = context;
        mTitle = title;
        mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_common_confirm, null);
        // Dismisses the dialog without calling the listener, unlike the two buttons.
        mDialogView.findViewById(R.id.content_layout).setOnClickListener(view -> dismiss());
        setContentView(mDialogView);
        // Makes the window fill the screen in both directions, so the inflated layout covers the
        // whole screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initView();
        setCancelable(true);//返回键能否关闭对话框
        setCanceledOnTouchOutside(true);//触摸对话框外侧,对话框是否会消失
    }

    private void initView() {
        titleText = findViewById(R.id.tv_common_title_text);
        contentText = findViewById(R.id.tv_common_description);
        confirmText = findViewById(R.id.tv_common_confirm_with_title_right);
        cancleText = findViewById(R.id.tv_common_confirm_with_title_left);
        line = findViewById(R.id.tv_common_confirm_with_title_line);
        // Button labels come from string resources and replace whatever text the layout defines.
        confirmText.setText(mContext.getString(R.string.confirm));
        cancleText.setText(mContext.getString(R.string.cancle));

        setContent();
        findViewById(R.id.tv_common_confirm_with_title_right).setOnClickListener(view -> {
            dismiss();
            if (clickListner != null) {
                clickListner.onConfirmClick();
            }
        });

        //设置取消按钮点击事件
        findViewById(R.id.tv_common_confirm_with_title_left).setOnClickListener(view -> {
            dismiss();
            if (clickListner != null) {
                clickListner.onCancleClick();
            }
        });

    }

    /**
     * 设置内容
     */
    public void setContent() {
        // Must run after onCreate has bound titleText and contentText.
        if (!TextUtils.isEmpty(mTitle)) {
            titleText.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mContent)) {
            contentText.setText(mContent);
        }
    }


    /**
     * The listener is read at click time, so it can be set before or after show.
     */
    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public interface ClickListner {
        void onConfirmClick();

        public void onCancleClick();


    }

    /**
     * 设置当前 dialog
     */
    @Override
    public void show() {
        // This runs before super.show, so on the first call onCreate has not run yet. Only the
        // window attributes are touched here.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        //接收窗口外的触摸事件
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.TRANSLUCENT;
        this.getWindow().setAttributes(params);
        // A transparent background means only the inflated layout draws, with no default dialog
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.show();
    }
}
