// Stand-in for MMKV (its native libmmkv cannot load on this JVM): initialize makes and returns the root directory.
package com.tencent.mmkv;

import android.content.Context;
import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
