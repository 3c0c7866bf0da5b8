/*
 * Logs at error level; a null message is written as "null".
 */
package flexible.xd.android_base.utils;

import android.util.Log;

public class LogUtils {
    public static void LOGE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
