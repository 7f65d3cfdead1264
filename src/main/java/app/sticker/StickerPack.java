/*
 * Holds one pack's metadata and stickers, and turns it into or out of one JSON form. That form has
 * a "pack" array of ten strings in constructor order, a "stickerCount" number, and a "stickers"
 * array handled by Sticker. fromJson and toJson catch every exception and return null, so callers
 * must check for null.
 */
package app.sticker;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A sticker pack as WhatsApp's sticker provider describes it; stickerCount numbers the next sticker. */
public final class StickerPack {
    public String identifier, name, publisher, publisherEmail, publisherWebsite, privacyPolicyWebsite, licenseAgreementWebsite;
    public String androidPlayStoreLink, iosAppStoreLink;
    public Uri trayImageUri;
    public List<Sticker> stickers = new ArrayList<>();
    /**
     * Written to and read from the JSON as it is; nothing in this class changes it.
     */
    public int stickerCount;

    public StickerPack(String identifier, String name, String publisher, Uri trayImageUri, String publisherEmail,
            String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite,
            String androidPlayStoreLink, String iosAppStoreLink) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageUri = trayImageUri;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.androidPlayStoreLink = androidPlayStoreLink;
        this.iosAppStoreLink = iosAppStoreLink;
    }

    /** Null when anything is missing or any sticker is bad. */
    public static StickerPack fromJson(JSONObject o) {
        try {
            // Positions 0 to 9 follow the constructor's parameters and toJson's order. A missing
            // position throws, and fromJson then gives null.
            JSONArray v = o.getJSONArray("pack");
            StickerPack pack = new StickerPack(v.getString(0), v.getString(1), v.getString(2), Uri.parse(v.getString(3)),
                    v.getString(4), v.getString(5), v.getString(6), v.getString(7), v.getString(8), v.getString(9));
            pack.stickerCount = o.getInt("stickerCount");
            pack.stickers = Sticker.fromJsonArray(o.getJSONArray("stickers"));
            // A null sticker list rejects the whole pack.
            return pack.stickers == null ? null : pack;
        } catch (Exception e) {
            return null;
        }
    }

    /** Null when a field can't be written (a null tray uri). */
    public JSONObject toJson() {
        try {
            // A null trayImageUri throws here, and the catch below turns that into a null result.
            JSONArray pack = new JSONArray(Arrays.asList(identifier, name, publisher, trayImageUri.toString(), publisherEmail,
                    publisherWebsite, privacyPolicyWebsite, licenseAgreementWebsite, androidPlayStoreLink, iosAppStoreLink));
            JSONArray array = new JSONArray();
            // Stickers are written in list order, each by its own toJson, and fromJson reads them
            // back in that order.
            for (Sticker sticker : stickers) {
                array.put(sticker.toJson());
            }
            return new JSONObject().put("pack", pack).put("stickerCount", stickerCount).put("stickers", array);
        } catch (Exception e) {
            return null;
        }
    }
}
