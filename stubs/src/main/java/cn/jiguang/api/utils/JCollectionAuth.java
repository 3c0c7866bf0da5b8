// Stand-in for JCore's JCollectionAuth (not served): remembers whether the user allowed data collection.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth;

    public static void setAuth(Context context, boolean allowed) { auth = allowed; }

    public static boolean getAuth(Context context) { return auth; }
}
