/*
 * Caches one wrapper per preferences file name, so repeated getInstance calls share one
 * SharedPreferences; writes go through apply.
 */
package flexible.xd.android_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/** One SharedPreferences file per name, in the application context. */
public class SPUtils {
    /**
     * Guarded by the synchronized getInstance, the only code that reads or fills it.
     */
    private static final Map<String, SPUtils> instances = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils utils = instances.get(name);
        if (utils == null) instances.put(name, utils = new SPUtils(name));
        return utils;
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, returning no result.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The stored string, or "" when there is none. */
    public String getString(String key) {
        // An absent key and a stored empty string look the same to callers.
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
