/*
 * Exercises the pack viewer end to end: loading a pack's sticker list from the local server or
 * from cache, previewing a sticker, downloading and extracting the zipped pack, building and
 * saving a StickerPack for the add intent, and answering queries through StickerContentProvider.
 * serve() starts a server for each test, sets stickers.baseUrl and empties the static
 * StickerPackStore.packs, so a pack from one test cannot satisfy findPack in another. until()
 * waits on background work by idling the main looper between 10 ms sleeps. folder() seeds files
 * into a named subfolder of the app's "stickers" directory, which the add flow reads.
 */
package com.WelriTix.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.ImageView;
import app.pack.viewer.*;
import app.sticker.*;
import com.WelriTix.R;
import com.WelriTix.Helpers.AppPreferences;
import com.sun.net.httpserver.HttpServer;
import content.CacheStore;
import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.*;
import net.lingala.zip4j.model.enums.*;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import targets.LoadTarget;
import worker.DownloadRunnable;

@RunWith(RobolectricTestRunner.class)
public class PackViewerTest {
    HttpServer http;
    String base;

    @Before
    public void serve() throws Exception {
        http = server.StickerServer.start(0, new File("stubs/server"));
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/Admin/";
        System.setProperty("stickers.baseUrl", base);
        StickerPackStore.packs = new ArrayList();
    }

    @After
    public void stop() {
        http.stop(0);
    }

    /**
     * Sets the pack id, the name, and the cover and tray URLs on the server's files path. setup()
     * runs the whole lifecycle, so list loading starts here but may finish later.
     */
    Activity_PackViewer open(String id, String name) {
        Intent i = new Intent().putExtra("sub_cate_id", id).putExtra("sub_cate_name", name)
                .putExtra("sub_cate_image", base + "files/cover.png").putExtra("sub_cate_tray_image", base + "files/tray.png");
        return Robolectric.buildActivity(Activity_PackViewer.class, i).setup().get();
    }

    /**
     * The assertion inside the loop fails the test after 1000 rounds, roughly 10 seconds, so no
     * check is needed after the loop.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue(i < 1000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Creates the folder if needed and copies each named stub file into it. Files.copy throws when
     * the target already exists, so a name can be seeded only once per folder.
     */
    static File folder(String name, String... files) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getDir("stickers", 0), name);
        dir.mkdirs();
        for (String f : files) Files.copy(new File("stubs/server/files", f).toPath(), new File(dir, f).toPath());
        return dir;
    }

    /**
     * Returns null while the latest dialog is hidden, so until(() -> retryButton() != null) waits
     * for a retry dialog that is actually shown.
     */
    static View retryButton() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.isShowing() ? d.findViewById(R.id.retry_button) : null;
    }

    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Waits for a start for result and checks request code 500. The same code is later passed to
     * onActivityResult.
     */
    static Intent sent(Activity_PackViewer v) throws InterruptedException {
        ShadowActivity.IntentForResult[] got = {null};
        until(() -> (got[0] = shadowOf(v).getNextStartedActivityForResult()) != null);
        assertEquals(500, got[0].requestCode);
        return got[0].intent;
    }

    @Test
    public void opensWithServedListThenCachedOne() throws Exception {
        Activity_PackViewer v = open("21", "Sleepy Pups");
        assertEquals("Sleepy Pups", v.titleView.getText().toString());
        assertEquals("Sleepy Pups", v.getActionBar().getTitle().toString());
        // The sticker list and the header image load separately, so the test waits for both.
        until(() -> v.stickerIds != null && v.headerImage.getDrawable() != null);
        assertEquals("4 Stickers", v.countView.getText().toString());
        assertArrayEquals(new String[]{"211", "212", "213", "214"}, v.stickerIds);
        assertEquals("Download", v.addButton.getText().toString());
        // The served list is cached under "1sub_cate_id" followed by the pack id.
        assertTrue(CacheStore.read("1sub_cate_id21", v).contains("\"214\""));
        // With the server stopped, the second viewer can only use the seeded cache and the local
        // files.
        http.stop(0);
        String item = "{'sticker_id':'%s','sticker_image':'x','sub_cate_id':'7'}";
        // The cached JSON uses single quotes and lists ids "10" then "9". The viewer shows {"9",
        // "10"}, so it reorders the cached entries and does not keep their stored order.
        AppPreferences.putString(v, "1sub_cate_id7", ("{'data':{'sticker_list':[" + item + "," + item + "]}}").formatted("10", "9"));
        // The stickers are already in the "Cached" folder, so the button shows the add label
        // instead of Download.
        folder("Cached", "s1.webp", "s2.webp");
        Activity_PackViewer cached = open("7", "Cached");
        assertArrayEquals(new String[]{"9", "10"}, cached.stickerIds);
        assertEquals(cached.getString(R.string.add), cached.addButton.getText().toString());
        // An activity started with no extras finishes at once.
        assertTrue(Robolectric.buildActivity(Activity_PackViewer.class).setup().get().isFinishing());
    }

    @Test
    public void failedOrEmptyListRetriesBrokenCacheRefetches() throws Exception {
        // The first load goes to port 1 and shows a retry dialog. base is restored before the
        // click, so the retry fetches the three stickers.
        System.setProperty("stickers.baseUrl", "http://127.0.0.1:1/");
        Activity_PackViewer v = open("11", "Husky Smiles");
        until(() -> retryButton() != null);
        System.setProperty("stickers.baseUrl", base);
        retryButton().performClick();
        until(() -> v.stickerIds != null);
        assertEquals(3, v.stickerIds.length);
        // Pack 99 yields no list, so stickerIds stays null and a retry dialog appears.
        assertNull(open("99", "None").stickerIds);
        until(() -> retryButton() != null);
        // The first cached entry for pack 12 has no sticker_image. That cache is discarded and
        // replaced by the served list, which contains id 121.
        AppPreferences.putString(v, "1sub_cate_id12", "{'data':{'sticker_list':[{'sticker_id':'7','sub_cate_id':'12'},{'sticker_id':'8','sticker_image':'x','sub_cate_id':'12'}]}}");
        Activity_PackViewer b = open("12", "Snow Play");
        until(() -> b.stickerIds != null);
        assertTrue(CacheStore.read("1sub_cate_id12", b).contains("\"121\""));
    }

    @Test
    public void tapPreviewsCloseStopsLoad() throws Exception {
        Activity_PackViewer v = open("21", "Sleepy Pups");
        until(() -> v.stickerIds != null);
        View cell = v.stickerList.findViewById(R.id.image);
        // The first cell is previewed twice: once waiting for the image to arrive, once closing
        // straight away.
        for (boolean wait : new boolean[]{true, false}) {
            cell.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            View close = d.findViewById(R.id.close);
            // The close listener exposes the preview's LoadTarget as its source, so the test can
            // ask whether that load is still running.
            LoadTarget t = (LoadTarget) ((DialogClickListener) shadowOf(close).getOnClickListener()).source;
            if (wait) until(() -> ((ImageView) d.findViewById(R.id.image)).getDrawable() != null);
            // The request is still running only when the test did not wait. In both cases closing
            // must stop it and dismiss the dialog.
            assertEquals(!wait, t.getRequest().isRunning());
            close.performClick();
            assertFalse(t.getRequest().isRunning());
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void downloadShowsPercentExtractsTurnsToAdd() throws Exception {
        Activity_PackViewer v = open("21", "Sleepy Pups");
        until(() -> v.stickerIds != null);
        v.addButton.performClick();
        assertTrue(v.loadingDialog.isShowing());
        // The directory comes from the viewer itself. The download must leave tray.png and four
        // webp files there.
        File dir = new File(v.getStickerDirectory());
        until(() -> !v.loadingDialog.isShowing());
        assertTrue(new File(dir, "tray.png").exists());
        assertEquals(4, dir.list((d, n) -> n.endsWith(".webp")).length);
        // The dialog shows 100% when it hides. After one more second the button switches to the
        // add label.
        assertEquals("100%", v.messageView.getText().toString());
        assertEquals(100, v.progressBar.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(v.getString(R.string.add), v.addButton.getText().toString());
    }

    @Test
    public void extractTakesEncryptedLogsBadOrMissing() throws Exception {
        // The file is zipped with AES under the password the extraction expects, and the source is
        // then deleted. Reading it back afterwards proves that extraction recreated it.
        File dir = folder("Enc"), in = new File(dir, "a.webp"), pack = new File(dir, "stickers.pack");
        Files.write(in.toPath(), new byte[]{7});
        ZipParameters p = new ZipParameters();
        p.setEncryptFiles(true);
        p.setEncryptionMethod(EncryptionMethod.AES);
        try (ZipFile z = new ZipFile(pack, "<zip-password>".toCharArray())) {
            z.addFile(in, p);
        }
        in.delete();
        PackDownloadTask.extractStickerZip(pack.getPath(), dir.getPath());
        assertArrayEquals(new byte[]{7}, Files.readAllBytes(in.toPath()));
        // A file that is not a zip logs "Can't extract zip file". A pack path that does not exist
        // logs "Failed to rename file" instead.
        Files.writeString(pack.toPath(), "not a zip");
        PackDownloadTask.extractStickerZip(pack.getPath(), dir.getPath());
        assertTrue(logged("Can't extract zip file"));
        PackDownloadTask.extractStickerZip(new File(dir, "none.pack").getPath(), dir.getPath());
        assertTrue(logged("Failed to rename file"));
        File missing = new File(dir, "99.pack");
        // The runnable runs on this thread. A 404 is logged with its status, and no file is left
        // at the target path.
        new DownloadRunnable(new PackDownloadTask(null), new OkHttpClient(),
                new Request.Builder().url(base + "packs/99.pack").build(), missing, 1).run();
        assertTrue(logged("pack download failed: HTTP 404"));
        assertFalse(missing.exists());
    }

    @Test
    public void addBuildsSavesEnablesThenReusesPack() throws Exception {
        // All four stickers and the tray are already local, so add builds the pack without
        // downloading.
        File dir = folder("Sleepy Pups", "s1.webp", "s2.webp", "s3.webp", "s4.webp", "tray.png");
        Activity_PackViewer v = open("21", "Sleepy Pups");
        until(() -> v.stickerIds != null);
        v.addButton.performClick();
        // The intent carries the pack's identifier, the provider authority and the pack name. The
        // pack is saved as <identifier>.json in the folder and under the "packs" cache key.
        Intent sent = sent(v);
        StickerPack pack = StickerPackStore.findPack("Sleepy Pups");
        assertEquals(4, pack.stickers.size());
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.getAction());
        assertEquals(pack.identifier, sent.getStringExtra("sticker_pack_id"));
        assertEquals(StickerContentProvider.AUTHORITY, sent.getStringExtra("sticker_pack_authority"));
        assertEquals("Sleepy Pups", sent.getStringExtra("sticker_pack_name"));
        assertTrue(new File(dir, pack.identifier + ".json").exists());
        assertTrue(CacheStore.read("packs", v).contains(pack.identifier));
        // Adding again with an unchanged pack reuses the same identifier.
        v.addButton.performClick();
        assertEquals(pack.identifier, sent(v).getStringExtra("sticker_pack_id"));
        // After a sticker is removed from the held pack, add produces a new identifier. The store
        // still holds one pack, rebuilt from the folder with four stickers.
        pack.stickers.remove(0);
        v.addButton.performClick();
        assertNotEquals(pack.identifier, sent(v).getStringExtra("sticker_pack_id"));
        assertEquals(1, StickerPackStore.packs.size());
        assertEquals(4, StickerPackStore.findPack("Sleepy Pups").stickers.size());
        // When the sticker file is also deleted from disk, the rebuilt pack has three stickers.
        StickerPackStore.findPack("Sleepy Pups").stickers.remove(0);
        new File(dir, "s4.webp").delete();
        v.addButton.performClick();
        sent(v);
        assertEquals(3, StickerPackStore.findPack("Sleepy Pups").stickers.size());
    }

    @Test
    public void addWithoutTrayToastsCanceledResultLogged() throws Exception {
        // The folder has no tray.png, so add shows a toast and starts no activity.
        folder("Husky Smiles", "s1.webp", "s2.webp", "s3.webp");
        Activity_PackViewer v = open("11", "Husky Smiles");
        until(() -> v.stickerIds != null);
        v.addButton.performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Tray image (.png) not found in folder", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(v).getNextStartedActivityForResult());
        // A result for request 500 carrying a validation_error extra is logged as "Validation
        // failed:" followed by that text.
        v.onActivityResult(500, 0, new Intent().putExtra("validation_error", "bad tray"));
        assertTrue(logged("Validation failed:bad tray"));
    }

    @Test
    public void providerAnswersHeldOrStoredPacks() throws Exception {
        // Only in-memory state is set up at first, so the metadata and sticker queries are
        // answered from StickerPackStore.packs.
        File dir = folder("P", "tray.png", "s1.webp");
        StickerPack p = new StickerPack("id1", "P", "me", Uri.fromFile(new File(dir, "tray.png")), "", "", "", "", "play", "ios");
        Sticker s = new Sticker();
        s.fileName = "0";
        s.keywords = new ArrayList(List.of("☺"));
        s.uri = Uri.fromFile(new File(dir, "s1.webp"));
        p.stickers.add(s);
        StickerPackStore.packs.add(p);
        Cursor m = query("metadata");
        assertTrue(m.moveToFirst());
        assertEquals("id1", m.getString(0));
        // Column 0 is the pack identifier. The icon column holds only the tray file name, not its
        // full path.
        assertEquals("tray.png", m.getString(m.getColumnIndex("sticker_pack_icon")));
        Cursor st = query("stickers/id1");
        assertTrue(st.moveToFirst());
        assertEquals("0", st.getString(0));
        assertEquals("☺", st.getString(1));
        ContentResolver r = resolver();
        // Sticker "0" and the tray are streamed from the stub files s1.webp and tray.png, hence
        // their byte lengths of 32 and 194.
        assertEquals(32, r.openInputStream(uri("stickers_asset/id1/0")).readAllBytes().length);
        assertEquals(194, r.openAssetFileDescriptor(uri("stickers_asset/id1/tray.png"), "r").createInputStream().readAllBytes().length);
        // After the in-memory list is cleared, metadata/id1 is still found through the "packs"
        // preference. An unknown id gives zero rows, and an unknown sticker name throws
        // FileNotFoundException.
        AppPreferences.putString(RuntimeEnvironment.getApplication(), "packs", new JSONArray().put(p.toJson()).toString());
        StickerPackStore.packs.clear();
        assertEquals(1, query("metadata/id1").getCount());
        assertEquals(0, query("metadata/zz").getCount());
        assertThrows(FileNotFoundException.class, () -> r.openInputStream(uri("stickers_asset/id1/9")));
    }

    static Uri uri(String path) {
        return Uri.parse("content://" + StickerContentProvider.AUTHORITY + "/" + path);
    }

    static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    static Cursor query(String path) {
        return resolver().query(uri(path), null, null, null, null);
    }
}
