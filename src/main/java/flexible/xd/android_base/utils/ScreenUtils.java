/*
 * Reads the pixel width from the application context's current display metrics.
 */
package flexible.xd.android_base.utils;

import com.blankj.utilcode.util.Utils;

public class ScreenUtils {
    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
