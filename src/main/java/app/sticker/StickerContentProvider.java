/*
 * Serves the packs held in StickerPackStore to other apps through content URIs. onCreate maps four
 * path shapes to codes 1 to 4. query answers codes 1 to 3 with a MatrixCursor of pack rows or of
 * one pack's sticker rows. openFile answers code 4 by finding the named pack's tray image or
 * sticker file and opening it read-only. insert, delete and update change nothing.
 */
package app.sticker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;

/** The packs as WhatsApp reads them: metadata, metadata/<id>, stickers/<id>, stickers_asset/<id>/<file or tray>. */
public class StickerContentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.cute.husky.dog.stickers.wastickerapps.StickerContentProvider";
    public final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        matcher.addURI(AUTHORITY, "metadata", 1);
        matcher.addURI(AUTHORITY, "metadata/*", 2);
        matcher.addURI(AUTHORITY, "stickers/*", 3);
        matcher.addURI(AUTHORITY, "stickers_asset/*/*", 4);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        int match = matcher.match(uri);
        // Only codes 1 to 3 get past this check. Code 4 and NO_MATCH (-1) throw here, because
        // files are served by openFile instead.
        if (match < 1 || match > 3) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Only the full listing loads packs here, and only when the store is empty. Per-id queries
        // just look the id up.
        if (match == 1 && StickerPackStore.packs.isEmpty()) {
            StickerPackStore.loadPacks(getContext());
        }
        // For codes 2 and 3 the last path segment is the pack id. An unknown id gives an empty
        // cursor, not an error.
        StickerPack one = match == 1 ? null : StickerPackStore.getPackByIdentifier(uri.getLastPathSegment());
        List<StickerPack> packs = match == 1 ? StickerPackStore.packs : one == null ? Collections.emptyList() : Collections.singletonList(one);
        // Code 3 gets two sticker columns. Codes 1 and 2 get thirteen pack columns, in the same
        // order as the values added below.
        MatrixCursor cursor = new MatrixCursor(match == 3 ? new String[]{"sticker_file_name", "sticker_emoji"} : new String[]{
                "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
                "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
                "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
                "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
                "animated_sticker_pack"});
        for (StickerPack p : packs) {
            if (match == 3) {
                for (Sticker s : p.stickers) {
                    // Keywords are joined with commas into the emoji column, so [a, b] becomes
                    // "a,b".
                    cursor.addRow(new Object[]{s.fileName, TextUtils.join(",", s.keywords)});
                }
            } else {
                // The icon column holds only the tray file's name, which is the name openFile
                // matches. image_data_version is fixed at "1" and both flags at 0.
                cursor.addRow(new Object[]{p.identifier, p.name, p.publisher, p.trayImageUri.getLastPathSegment(),
                        p.androidPlayStoreLink, p.iosAppStoreLink, p.publisherEmail, p.publisherWebsite,
                        p.privacyPolicyWebsite, p.licenseAgreementWebsite, "1", 0, 0});
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments();
        StickerPack pack = matcher.match(uri) == 4 ? StickerPackStore.getPackByIdentifier(path.get(1)) : null;
        Uri file = pack != null && path.get(2).equals(pack.trayImageUri.getLastPathSegment()) ? pack.trayImageUri : null;
        // A sticker named like the tray replaces the tray match. With duplicate names, the last
        // sticker wins.
        for (Sticker s : pack == null ? Collections.<Sticker>emptyList() : pack.stickers) {
            if (path.get(2).equals(s.fileName)) {
                file = s.uri;
            }
        }
        if (file == null) {
            throw new FileNotFoundException("No file for " + uri);
        }
        return ParcelFileDescriptor.open(new File(file.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Only asset URIs get a type: names ending in .png give image/png, and any other name
        // gives image/webp.
        return matcher.match(uri) == 4 ? (uri.getPath().endsWith(".png") ? "image/png" : "image/webp") : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
