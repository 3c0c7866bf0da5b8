/*
 * Shows a short toast through utilcode's ToastUtils; only strings are accepted.
 */
package flexible.xd.android_base.utils;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void showShort(String msg) {
        ToastUtils.showShort(msg);
    }
}
