package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, in the SharedPreferences file "magic_wallpaper" that StickerPackStore
 * and the response caches share.
 */
public final class e_2 {
    public static SharedPreferences a;

    public static SharedPreferences prefs(Context context) {
        return a = context.getSharedPreferences("magic_wallpaper", Context.MODE_PRIVATE);
    }

    public static void a(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void b(String key, long value, Context context) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
