// Stand-in for JPush's JPushInterface (not served; needs the push service): keeps the alias the app sets, readable by tests.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile boolean debug, inited;
    private static volatile String alias;

    public static void setDebugMode(boolean debugMode) { debug = debugMode; }

    public static void init(Context context) { inited = true; }

    public static boolean isInited() { return inited; }

    public static void setAlias(Context context, int sequence, String value) { alias = value; }

    public static void deleteAlias(Context context, int sequence) { alias = null; }

    /** The real SDK answers getAlias through its receiver; none is registered in the app, so it only logs. */
    public static void getAlias(Context context, int sequence) {
        if (debug) android.util.Log.d("JPush", "alias(" + sequence + ") = " + alias);
    }

    /** The alias the push server now knows this device by, or null. */
    public static String currentAlias() { return alias; }
}
