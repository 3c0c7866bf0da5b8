// Stand-in for UpdateAppUtils 2.x (not served): asks on the top screen, downloads the APK over OkHttp with progress
// to the listener, then hands it to the installer.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.FileProvider;
import com.blankj.utilcode.util.ActivityUtils;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private final Handler main = new Handler(Looper.getMainLooper());
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private String apkUrl;
    private CharSequence title = "", content = "";
    private UpdateDownloadListener listener;

    public static UpdateAppUtils getInstance() { return INSTANCE; }

    /**
     * This stub stores the UI config but never reads it; in UpdateAppUtils the UI config picks the
     * style of the update dialog, whereas here a plain system AlertDialog is always shown.
     */
    public UpdateAppUtils uiConfig(UiConfig config) { uiConfig = config; return this; }

    public UpdateAppUtils updateConfig(UpdateConfig config) { updateConfig = config; return this; }

    public UpdateAppUtils apkUrl(String url) { apkUrl = url; return this; }

    public UpdateAppUtils updateTitle(CharSequence t) { title = t; return this; }

    public UpdateAppUtils updateContent(CharSequence c) { content = c; return this; }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener l) { listener = l; return this; }

    public void update() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        // Only the force flag is read from the update config here; the library's UpdateConfig
        // carries further download and install settings that this stub ignores.
        boolean force = updateConfig.getForce();
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(!force)
                .setPositiveButton("立即更新", (d, w) -> download(activity.getApplicationContext(), apkUrl, listener));
        if (!force) dialog.setNegativeButton("暂不更新", null);
        dialog.show();
    }

    private void download(Context context, String url, UpdateDownloadListener l) {
        File apk = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update.apk");
        main.post(() -> { if (l != null) l.onStart(); });
        new Thread(() -> {
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!r.isSuccessful() || r.body() == null) throw new IOException("HTTP " + r.code());
                long total = r.body().contentLength(), done = 0;
                int last = -1;
                try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int p = total > 0 ? (int) (done * 100 / total) : 0;
                        if (p != last && l != null) { last = p; main.post(() -> l.onDownload(p)); }
                    }
                }
                main.post(() -> { if (l != null) l.onFinish(); install(context, apk); });
            } catch (Exception e) {
                main.post(() -> { if (l != null) l.onError(e); });
            }
        }, "update-download").start();
    }

    private static void install(Context context, File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        } catch (IllegalArgumentException noProvider) {
            uri = Uri.fromFile(apk);
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
