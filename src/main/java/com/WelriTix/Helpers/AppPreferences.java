package com.WelriTix.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, in the SharedPreferences file "magic_wallpaper" that StickerPackStore
 * and the response caches share.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;

    public static SharedPreferences prefs(Context context) {
        return preferences = context.getSharedPreferences("magic_wallpaper", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putLong(String key, long value, Context context) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
