/*
 * Factories for QMUI dialogs: loadingDialog builds, shows and returns a spinner, while the other
 * methods return fresh builders that the caller must configure, create and show.
 */
package com.nordator.kaier.util;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Dialog
 */
public class DialogUtils {

    /**
     * 正在提交
     */
    public static QMUITipDialog loadingDialog(Context context) {
        QMUITipDialog loading = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交中...")
                .create();
        // The user cannot cancel it, so the caller must keep the returned dialog and dismiss it
        // when the submission ends.
        loading.setCancelable(false);
        loading.show();
        return loading;
    }

    public static QMUIDialog.MenuDialogBuilder listDialog(Context context) {
        return new QMUIDialog.MenuDialogBuilder(context);
    }

    public static QMUIDialog.MessageDialogBuilder okAndCancelDialog(Context context) {
        return new QMUIDialog.MessageDialogBuilder(context);
    }

    public static QMUIDialog.CustomDialogBuilder customDialog(Context context) {
        return new QMUIDialog.CustomDialogBuilder(context);
    }

}
