// Stand-in for ZXingLite 2.x ResolutionCameraConfig (not served): picks the preview resolution (none without a camera).
package com.king.zxing.config;

import android.content.Context;

public class ResolutionCameraConfig extends CameraConfig {
    public ResolutionCameraConfig(Context context) {
    }
}
