package content;

import android.content.Context;

import com.WelriTix.Helpers.AppPreferences;

/**
 * Server answers cached by key ("main1", "1category<id>", "1sub_cate_id<id>").
 */
public final class CacheStore {
    /** The cached body, or null when none is stored. */
    public static String read(String key, Context context) {
        return AppPreferences.prefs(context).getString(key, null);
    }
}
