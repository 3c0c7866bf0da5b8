package com.nordator.kaier.otherlive.common;

import android.content.Context;
import android.content.SharedPreferences;

/** The live chat's preferences, kept per chat user (set up after the chat login). */
public class PreferenceManager {
    private static SharedPreferences preferences;

    public static synchronized void init(Context context, String userName) {
        preferences = context.getSharedPreferences("live_" + userName, Context.MODE_PRIVATE);
    }
}
