/*
 * Builds and shows a dialog pinned to the bottom of the screen, as wide as the display, with a
 * confirm and a cancel button. Each button first dismisses the dialog, then forwards to onClickTop
 * or onClickBottom when a listener was given. The shown dialog is returned so the caller can
 * dismiss it.
 */
package com.nordator.kaier.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.nordator.kaier.R;

public class BottomDialogUtils {

    public static Dialog showBottomDialog(Context context, OnClickListener dialogListener) {

        Dialog dialog = new Dialog(context, R.style.dialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_selector_confirm, null);

        view.findViewById(R.id.btn_confirm).setOnClickListener((v) -> {
            dialog.dismiss();
            if (dialogListener != null)
                dialogListener.onClickTop();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (dialogListener != null)
                dialogListener.onClickBottom();
        });

        Window window = dialog.getWindow();
        window.setDimAmount(0.5f);

        dialog.setContentView(view);
        // The width is set after setContentView, because a view inflated with a null root has no
        // layout params until the dialog attaches it.
        view.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(view.getLayoutParams());

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialog.getWindow().setWindowAnimations(R.style.popwin_anim_style);

        //点击外部空白处弹框消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * onClickTop is fired by the confirm button and onClickBottom by the cancel button.
     */
    public interface OnClickListener {
        void onClickTop();

        void onClickBottom();
    }
}
