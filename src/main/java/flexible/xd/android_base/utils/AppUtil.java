package flexible.xd.android_base.utils;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public class AppUtil {
    /** Whether the app with this package name is installed. */
    public static boolean isInstallApp(String packageName) {
        try {
            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
