/*
 * Keeps the process-wide list of sticker packs in a static field and fills it from the JSON array
 * stored under "packs" in the "magic_wallpaper" preferences. getPackByIdentifier loads that list
 * on first use when it is empty, while findPack searches only what is already held, so findPack
 * finds nothing until loadPacks has run.
 */
package app.sticker;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.WelriTix.Helpers.MyApplication;
import com.WelriTix.Helpers.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

public abstract class StickerPackStore {
    public static ArrayList packs;
    static {
        if (packs == null) {
            Log.w("IS PACKS NULL?", "YES");
            packs = new ArrayList();
        }
        else {
            Log.w("IS PACKS NULL?", "NO");
        }
    }

    /**
     * Linear scan returning the first pack whose identifier equals the argument, or null when none
     * does.
     */
    public static StickerPack getPackByIdentifier(String identifier) {
        if (packs == null || packs.isEmpty()) StickerPackStore.loadPacks(MyApplication.appContext);
        Iterator iterator = packs.iterator();

        StickerPack pack;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            pack = (StickerPack)iterator.next();
        } while(!pack.identifier.equals(identifier));

        return pack;
    }

    /**
     * The first held pack with this name, or null.
     */
    public static StickerPack findPack(String name) {
        for (Object pack : packs) {
            if (name.equals(((StickerPack) pack).name)) return (StickerPack) pack;
        }
        return null;
    }

    public static void loadPacks(Context c) {
        // Also stores the preferences object in AppPreferences.preferences as a side effect.
        SharedPreferences preferences = AppPreferences.preferences = c.getSharedPreferences("magic_wallpaper", Context.MODE_PRIVATE);
        String jsonArrayS = "";
        try {
            jsonArrayS = preferences.getString("packs", "");
        } catch (Exception e) {
            // keep the empty default
        }
        ArrayList loadedPacks = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(jsonArrayS);
            for (int i = 0; i < jsonArray.length(); i++) {
                StickerPack sc = StickerPack.fromJson( jsonArray.getJSONObject(i));
                if (sc != null) {
                    loadedPacks.add(sc);
                }
            }
        } catch (Exception e) {
            Log.e("dataArch","reading stickerbook "+loadedPacks.size()+"   /    "+jsonArrayS);
        }
        // A parse error keeps the packs read before it; an empty result, including a missing key
        // whose empty default fails to parse, leaves the current list untouched.
        if (loadedPacks.size()!=0) packs = loadedPacks;
    }
}
