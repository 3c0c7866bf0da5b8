// Stand-in for ZXingLite 2.x DefaultCameraScan (not served; needs CameraX 1.0.x): a device stand-in with no camera;
// scanned text arrives through scan(text) and is handed, decoded by the analyzer, to the started scanner's callback.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.config.CameraConfig;

public class DefaultCameraScan extends CameraScan {
    private static DefaultCameraScan active;
    private final Activity activity;
    private OnScanResultCallback callback;
    private Analyzer analyzer;
    private boolean vibrate, analyzeImage = true;

    public DefaultCameraScan(Activity activity, View previewView) { this.activity = activity; }

    public DefaultCameraScan setOnScanResultCallback(OnScanResultCallback callback) { this.callback = callback; return this; }
    public DefaultCameraScan setAnalyzer(Analyzer analyzer) { this.analyzer = analyzer; return this; }
    public DefaultCameraScan setVibrate(boolean vibrate) { this.vibrate = vibrate; return this; }
    public DefaultCameraScan setCameraConfig(CameraConfig config) { return this; }
    public DefaultCameraScan setAnalyzeImage(boolean analyze) { this.analyzeImage = analyze; return this; }
    public void startCamera() { active = this; }
    public void release() { if (active == this) active = null; }

    /** The device stand-in: the started scanner reads {@code text}; returns whether a callback received it. */
    public static boolean scan(String text) {
        DefaultCameraScan s = active;
        if (s == null || !s.analyzeImage || s.analyzer == null || text == null) return false;
        Result result = s.analyzer.analyze(text);
        if (result == null) return false;
        if (s.vibrate) {
            Vibrator v = (Vibrator) s.activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) v.vibrate(150);
        }
        if (s.callback != null && !s.callback.onScanResultCallback(result)) s.analyzeImage = false;
        return s.callback != null;
    }
}
