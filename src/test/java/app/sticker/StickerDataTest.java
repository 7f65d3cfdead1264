/*
 * Checks that a Sticker survives JSON and Parcel round trips, and that StickerPackStore.loadPacks
 * replaces its static packs list only when the stored "packs" preference yields packs. The Sticker
 * test runs parse, re-serialise and parcel steps on one object. The store test sets the static
 * list before each load because every assertion compares against the list that was held before the
 * call.
 */
package app.sticker;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import com.WelriTix.Helpers.AppPreferences;
import java.util.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class StickerDataTest {
    @Test
    public void stickersReadWriteAndParcel() throws Exception {
        JSONArray array = new JSONArray("[{\"imageFileName\":\"0\",\"size\":5,\"uri\":\"/d/a.webp\"}]");
        Sticker s = (Sticker) Sticker.fromJsonArray(array).get(0);
        assertEquals("0", s.fileName);
        assertEquals(5, s.size);
        assertEquals("/d/a.webp", s.uri.getPath());
        assertTrue(s.keywords.isEmpty());
        s.uri = Uri.parse("file:///d/a.webp");
        assertEquals(s.uri, ((Sticker) Sticker.fromJsonArray(new JSONArray().put(s.toJson())).get(0)).uri);
        // Appending an entry with no "uri" makes fromJsonArray return null for the whole array,
        // not a shorter list.
        assertNull(Sticker.fromJsonArray(array.put(new JSONObject("{\"imageFileName\":\"1\",\"size\":1}"))));
        s.keywords.add("x");
        Parcel parcel = Parcel.obtain();
        s.writeToParcel(parcel, 0);
        // The position must be rewound to 0 before createFromParcel, or reading would start after
        // the written data.
        parcel.setDataPosition(0);
        Sticker back = Sticker.CREATOR.createFromParcel(parcel);
        assertEquals("0", back.fileName);
        assertEquals(List.of("x"), back.keywords);
        assertEquals(5, back.size);
        // With no uri, toJson gives null rather than an object without that key.
        s.uri = null;
        assertNull(s.toJson());
    }

    @Test
    public void loadPacksKeepsTheHeldListUnlessStoredPacksRead() {
        Context c = RuntimeEnvironment.getApplication();
        StickerPack pack = new StickerPack("id", "n", "me", Uri.parse("file:///t.png"), "", "", "", "", "", "");
        ArrayList held = new ArrayList(List.of(pack));
        // The first string is truncated JSON. The second has an entry with only an identifier. In
        // both cases loadPacks must leave the held list object in place.
        for (String json : new String[]{"[{", "[{\"identifier\":\"x\"}]"}) {
            StickerPackStore.packs = held;
            AppPreferences.putString(c, "packs", json);
            StickerPackStore.loadPacks(c);
            assertSame(json, held, StickerPackStore.packs);
        }
        pack.stickerCount = 3;
        // A trailing non-object element (1) does not stop the valid pack from loading. The loaded
        // pack is a new object that carries the stored stickerCount of 3.
        AppPreferences.putString(c, "packs", "[" + pack.toJson() + ",1]");
        StickerPackStore.loadPacks(c);
        StickerPack loaded = (StickerPack) StickerPackStore.packs.get(0);
        assertNotSame(pack, loaded);
        assertEquals("id", loaded.identifier);
        assertEquals(3, loaded.stickerCount);
    }
}
