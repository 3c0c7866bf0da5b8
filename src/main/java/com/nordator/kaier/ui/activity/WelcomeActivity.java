/*
 * Launch screen that sends the user on to MainActivity. On first launch it first shows a privacy
 * dialog that cannot be cancelled. Agreeing clears the first-login flag, starts JPush and Bugly,
 * and continues. Declining closes the app screen. goMain schedules MainActivity so that about 1500
 * ms pass since onCreate.
 */
package com.nordator.kaier.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.Config;
import com.nordator.kaier.app.KaierApp;
import com.nordator.kaier.ui.web.WebViewActivity;
import com.nordator.kaier.ui.login.activity.UserServiceActivity;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.MainHandlerUtil;
import com.nordator.kaier.util.UserKeeper;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;

public class WelcomeActivity extends Activity {


    /**
     * Set in onCreate so goMain can subtract the time already spent from the 1500 ms splash delay.
     */
    private long timeStart = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeStart = System.currentTimeMillis();
        //第一次登录
        if (UserKeeper.getInstance().getFirstLogin()) {
            privacyDialog();
        } else {
            goMain();
        }
    }

    private void goMain() {
        long timeEnd = System.currentTimeMillis();
        // For example, onCreate at 1000 ms and goMain at 1300 ms leave a delay of 1200 ms. If the
        // user lingers in the dialog past 1500 ms, the delay goes negative and the Handler runs
        // the post at once.
        long time = 1500;
        if (timeStart > 0) {
            time = time - (timeEnd - timeStart);
        }
        MainHandlerUtil.getMainHandle().postDelayed(() -> {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }, time);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 隐私协议弹窗
     */
    private void privacyDialog() {
        QMUIDialog.CustomDialogBuilder builder = DialogUtils.customDialog(this);
        builder.setLayout(R.layout.view_privacy_dialog);
        QMUIDialog privacyDialog = builder.create();
        // Back and outside touches cannot close the dialog, so only the two buttons below can.
        privacyDialog.setCancelable(false);
        TextView tv_go = privacyDialog.findViewById(R.id.tv_go);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("你可阅读");

        SpannableString serviceSpan = new SpannableString("《软件服务协议》");
        serviceSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(WelcomeActivity.this, UserServiceActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1766DF"));
                ds.setUnderlineText(false);
            }
        }, 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(serviceSpan);
        spannableStringBuilder.append("和");
        SpannableString privacySpan = new SpannableString("《隐私协议》");
        privacySpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(WebViewActivity.class, "url", Config.USER_PRIVATE_POLICY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1766DF"));
                ds.setUnderlineText(false);
            }
        }, 0, privacySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(privacySpan);
        spannableStringBuilder.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpans
        // and the links would not respond.
        tv_go.setMovementMethod(LinkMovementMethod.getInstance());
        tv_go.setHighlightColor(Color.parseColor("#1766DF"));
        tv_go.setText(spannableStringBuilder);
        Button btn_ok = privacyDialog.findViewById(R.id.btn_ok);
        TextView tv_cancel = privacyDialog.findViewById(R.id.tv_cancel);
        btn_ok.setOnClickListener(v -> {
            privacyDialog.dismiss();
            // Clearing the flag makes later launches skip this dialog and go straight to goMain.
            UserKeeper.getInstance().keepFirstLogin(false);
            //极光初始化
            JPushInterface.setDebugMode(Config.DEBUG);
            JPushInterface.init(KaierApp.getAppContext());
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            goMain();
        });
        tv_cancel.setOnClickListener(v -> {
            privacyDialog.dismiss();
            // Declining leaves the first-login flag set, so the dialog appears again on the next
            // launch.
            finish();
        });
        privacyDialog.show();

    }

    /**
     * Starts an activity with a single Serializable extra. The privacy link uses it to pass the
     * policy address under "url".
     */
    public void startActivity(Class<? extends Activity> cls, String key, Serializable value) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

}
