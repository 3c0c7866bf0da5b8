/*
 * Shows a full-width bottom popup over an activity and dims the rest of the window while the popup
 * is open. Before showing the popup, the window alpha is set to 0.4 and FLAG_DIM_BEHIND is added.
 * The dismiss listener restores alpha 1 and clears the flag. The popup is returned already
 * visible.
 */
package com.nordator.kaier.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.nordator.kaier.R;

public class PopupUtils {
    public static PopupWindow bottomPop(Activity context, View layout) {
        PopupWindow menuPopw;
        menuPopw = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置Popwindow的动画
        menuPopw.setAnimationStyle(R.anim.slide_in_bottom);
        //点击空白处时，隐藏掉pop窗口
        menuPopw.setFocusable(true);
        // Making the popup focusable and outside-touchable, with a background drawable set, lets a
        // tap outside close it, which in turn runs the dismiss listener.
        menuPopw.setBackgroundDrawable(new BitmapDrawable());
        menuPopw.setOutsideTouchable(true);
        menuPopw.setTouchable(true);
        // 关闭时恢复窗口透明度
        menuPopw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.4f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
        // Anchored on the decor view with BOTTOM gravity and zero offsets, so the popup sits at
        // the bottom edge of the window.
        menuPopw.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return menuPopw;
    }
}
