// Stand-in for AndroidAutoSize's AutoSize (not served): scales density so the screen is sizeInDp wide (or high).
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSize {
    /**
     * Sets only density, scaledDensity and densityDpi, whereas the library also changes xdpi and
     * the configuration's screen dp sizes.
     */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null) return;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (isBaseOnWidth ? system.widthPixels : system.heightPixels) / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        for (DisplayMetrics m : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()}) {
            m.density = density;
            m.scaledDensity = scaledDensity;
            m.densityDpi = (int) (density * 160);
        }
    }
}
