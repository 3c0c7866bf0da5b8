// Stand-in for XUpdate 2.x's UpdateManager (not served): prompts for the offered version, downloads it through the
// app's IUpdateHttpService and hands the APK to the installer.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import androidx.core.content.FileProvider;
import com.blankj.utilcode.util.ActivityUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.exception.UpdateException;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.io.File;

public class UpdateManager {
    private final Builder b;

    UpdateManager(Builder builder) { b = builder; }

    public void update(UpdateEntity entity) {
        if (!entity.isHasUpdate()) { XUpdate.fail(UpdateException.NO_NEW_VERSION, "no new version"); return; }
        Activity activity = b.context instanceof Activity ? (Activity) b.context : ActivityUtils.getTopActivity();
        if (activity == null) { XUpdate.fail(UpdateException.DOWNLOAD_FAILED, "no screen to prompt on"); return; }
        // A plain AlertDialog without download progress stands in for XUpdate's own prompt;
        // promptWidthRatio and supportBackgroundUpdate are stored by the Builder but never read.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", (d, w) -> download(b.context.getApplicationContext(), entity));
        if (b.topResId != 0) dialog.setIcon(b.topResId);
        if (!entity.isForce()) dialog.setNegativeButton("取消", null);
        AlertDialog shown = dialog.show();
        Button ok = shown.getButton(DialogInterface.BUTTON_POSITIVE);
        if (b.themeColor != 0) ok.setBackgroundColor(b.themeColor);
        if (b.buttonTextColor != 0) ok.setTextColor(b.buttonTextColor);
    }

    private void download(Context context, UpdateEntity entity) {
        IUpdateHttpService http = XUpdate.get().httpService;
        String url = entity.getDownloadUrl();
        if (http == null || url == null) { XUpdate.fail(UpdateException.DOWNLOAD_FAILED, "no download service or url"); return; }
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "xupdate");
        dir.mkdirs();
        String name = Uri.parse(url).getLastPathSegment();
        http.download(url, dir.getPath(), name == null ? "update.apk" : name, new IUpdateHttpService.DownloadCallback() {
            @Override public void onStart() {}

            @Override public void onProgress(float progress, long total) {}

            @Override public void onSuccess(File file) { install(context, file); }

            @Override public void onError(Throwable t) { XUpdate.fail(UpdateException.DOWNLOAD_FAILED, String.valueOf(t)); }
        });
    }

    static void install(Context context, File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        } catch (IllegalArgumentException noProvider) {
            uri = Uri.fromFile(apk);
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException e) {
            XUpdate.fail(UpdateException.INSTALL_FAILED, String.valueOf(e));
        }
    }

    public static class Builder {
        final Context context;
        boolean backgroundUpdate;
        int topResId, themeColor, buttonTextColor;
        float widthRatio;

        Builder(Context context) { this.context = context; }

        public Builder supportBackgroundUpdate(boolean support) { backgroundUpdate = support; return this; }

        public Builder promptTopResId(int resId) { topResId = resId; return this; }

        public Builder promptWidthRatio(float ratio) { widthRatio = ratio; return this; }

        public Builder promptThemeColor(int color) { themeColor = color; return this; }

        public Builder promptButtonTextColor(int color) { buttonTextColor = color; return this; }

        public UpdateManager build() { return new UpdateManager(this); }
    }
}
