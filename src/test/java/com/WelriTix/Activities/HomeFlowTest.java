/*
 * Drives the splash, home and category screens under Robolectric against a local HTTP server
 * started from stubs/server, and points the app at it through the stickers.baseUrl system
 * property. up() starts a fresh server for each test. down() stops it and clears the property so
 * no later test inherits a port. Fetches finish off the main thread, so await() alternates real
 * sleeps with main-looper idling until a condition holds. Several tests later point the app at
 * port 1 and still expect content, which shows that the second screen was filled from CacheStore.
 */
package com.WelriTix.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapters.ItemAdapter;
import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.WelriTix.R;
import com.WelriTix.Helpers.AppPreferences;
import ads.InterstitialManager;
import com.sun.net.httpserver.HttpServer;
import content.CacheStore;
import interstitial.FullScreenAd;
import java.io.File;
import java.net.*;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import loading.LoadingHelper;
import managers.DialogManager;
import models.SliderHeader;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import server.StickerServer;

/** The splash, home, navigation from home, category viewer; against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * fake is only created by the failure test, which is why down() checks it for null.
     */
    HttpServer server, fake;
    /**
     * The fake server's handler reads code and body on every request. The failure test changes
     * them between retries to move from an error reply to a parseable but empty one.
     */
    int code = 500;
    String body = "x";

    @Before
    public void up() throws Exception {
        server = StickerServer.start(0, new File("stubs/server"));
        point(server.getAddress().getPort());
        // The field is static, so clearing it keeps an interstitial set by one test from carrying
        // into the next.
        DialogManager.interstitialManager = null;
    }

    @After
    public void down() {
        server.stop(0);
        if (fake != null) fake.stop(0);
        System.clearProperty("stickers.baseUrl");
    }

    /**
     * When a later test points at port 1, requests can no longer reach the running server, so any
     * content that still appears must come from the cache.
     */
    static void point(int port) {
        System.setProperty("stickers.baseUrl", "http://127.0.0.1:" + port + "/Admin/");
    }

    /**
     * Polls up to 400 times with 20 ms sleeps, about 8 seconds in all. Each round idles the main
     * looper so callbacks posted by background fetches run. The final assert fails the test if the
     * condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reaches row i through two nested ViewGroups under the list's first child, so it depends on
     * that exact nesting.
     */
    static View row(RecyclerView list, int i) {
        return ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(i);
    }

    /**
     * Waits until the latest dialog differs from before and has a retry button. Each call
     * therefore returns a newly shown retry dialog, not the one already handled.
     */
    static Dialog retry(Dialog before) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.retry_button) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * setupActivity returns before the fetch completes, so readiness is judged by the adapter
     * being set.
     */
    MainActivity home() throws InterruptedException {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        await(() -> a.categoryRecycler.getAdapter() != null);
        return a;
    }

    static List items(RecyclerView list) {
        return ((ItemAdapter) list.getAdapter()).items;
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Takes the next started intent off the shadow's queue and checks its target class, so
     * repeated calls walk through starts in order.
     */
    Intent next(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void splashGoesHomeThroughTheAppOpenAdAfterFourSeconds() {
        Activity_Splash s = Robolectric.setupActivity(Activity_Splash.class);
        assertNotNull(((ImageView) s.findViewById(R.id.splash_logo)).getDrawable());
        // At 3.9 s nothing has started. The next 200 ms crosses the 4 s mark, when MainActivity
        // starts and the splash finishes.
        idle(3900);
        assertNull(shadowOf(s).getNextStartedActivity());
        idle(200);
        next(s, MainActivity.class);
        assertTrue(s.isFinishing());
    }

    @Test
    public void hiddenSplashWaitsForResume() {
        // The splash is paused before its timer ends, and even 5 s of idling starts nothing.
        // Resuming starts home at once, and a second pause and resume must not start it again.
        ActivityController<Activity_Splash> c = Robolectric.buildActivity(Activity_Splash.class).setup().pause();
        idle(5000);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        c.resume();
        idle(0);
        next(c.get(), MainActivity.class);
        c.pause().resume();
        idle(0);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void homeFetchesCachesAndListsThenStartsFromCache() throws Exception {
        MainActivity a = home();
        assertEquals(a.getString(R.string.app_name), a.getActionBar().getTitle().toString());
        // The loading dialog was shown during the fetch and hidden once the list arrived.
        assertTrue(ShadowDialog.getShownDialogs().contains(LoadingHelper.dialog));
        assertFalse(LoadingHelper.dialog.isShowing());
        List items = items(a.categoryRecycler);
        assertEquals(6, items.size());
        assertEquals("Sleepy Pups", ((TextView) row(a.categoryRecycler, 5).findViewById(R.id.name)).getText().toString());
        // A successful fetch stores the response under "main1" and a positive "mainTime1" stamp.
        assertNotNull(CacheStore.read("main1", a));
        assertTrue(AppPreferences.prefs(a).getLong("mainTime1", 0) > 0);
        point(1);
        // This second activity is not awaited, so its six items must come from the cache during
        // setup.
        MainActivity b = Robolectric.setupActivity(MainActivity.class);
        assertEquals(6, items(b.categoryRecycler).size());
    }

    @Test
    public void homeFailuresOfferRetryAndNoNetworkStillLoads() throws Exception {
        fake = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the current code and body fields.
        fake.createContext("/", x -> {
            x.sendResponseHeaders(code, body.length());
            x.getResponseBody().write(body.getBytes());
            x.close();
        });
        fake.start();
        point(fake.getAddress().getPort());
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // The first request gets 500 with "x" and shows a retry dialog. After switching to 200
        // with an empty data object, the retry only brings another retry dialog and nothing is
        // cached, so an empty payload also counts as a failure.
        Dialog retry = retry(null);
        code = 200;
        body = "{\"data\":{}}";
        retry.findViewById(R.id.retry_button).performClick();
        retry = retry(retry);
        assertNull(CacheStore.read("main1", a));
        // With the real server back, the same retry button loads the list.
        point(server.getAddress().getPort());
        retry.findViewById(R.id.retry_button).performClick();
        await(() -> a.categoryRecycler.getAdapter() != null);

        // With preferences cleared and no active network, the screen still gets an adapter while a
        // retry dialog stays shown.
        AppPreferences.prefs(ctx).edit().clear().commit();
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.retry_button) != null));
    }

    @Test
    public void homeItemsOpenTheirScreensOnceTheInterstitialCloses() throws Exception {
        MainActivity a = home();
        RecyclerView list = a.categoryRecycler;
        row(list, 1).performClick();
        assertEquals("1", next(a, Activity_CategoryViewer.class).getStringExtra("CategoryId"));
        // With an interstitial loaded, a row click shows the loading dialog and holds back the
        // start until the main looper runs. Then the category viewer opens with the name and the
        // isTelegram flag.
        InterstitialManager ads = DialogManager.interstitialManager = new InterstitialManager(2);
        ads.load(a, "unit");
        idle(0);
        FullScreenAd ad = ads.ad;
        row(list, 3).performClick();
        assertTrue(LoadingHelper.dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(0);
        assertFalse(LoadingHelper.dialog.isShowing());
        Intent i = next(a, Activity_CategoryViewer.class);
        assertEquals("Telegram Dogs", i.getStringExtra("CategoryName"));
        assertTrue(i.getBooleanExtra("isTelegram", false));
        // Row 4 opens the pack viewer with its id, name, cover URL and tray URL as extras.
        row(list, 4).performClick();
        idle(0);
        i = next(a, Activity_PackViewer.class);
        assertEquals("11Husky Smiles", i.getStringExtra("sub_cate_id") + i.getStringExtra("sub_cate_name"));
        assertTrue(i.getStringExtra("sub_cate_image").endsWith("cover.png") && i.getStringExtra("sub_cate_tray_image").endsWith("tray.png"));
        ads.ad = ad; // shown already: fails, opens anyway
        ((ViewGroup) row(list, 0).findViewById(R.id.sliders)).getChildAt(1).performClick();
        i = next(a, Activity_CategoryViewer.class);
        assertEquals("3Telegram favourites", i.getStringExtra("CategoryId") + i.getStringExtra("CategoryName"));
        assertFalse(i.getBooleanExtra("isTelegram", true));
    }

    /**
     * Builds the viewer with the given CategoryId, the fixed name "C" and the isTelegram extra,
     * then waits until sub_cate_list has an adapter.
     */
    Activity_CategoryViewer category(String id, boolean telegram) throws InterruptedException {
        Intent i = new Intent(ctx, Activity_CategoryViewer.class).putExtra("CategoryId", id).putExtra("CategoryName", "C");
        Activity_CategoryViewer a = Robolectric.buildActivity(Activity_CategoryViewer.class, i.putExtra("isTelegram", telegram)).setup().get();
        await(() -> a.sub_cate_list.getAdapter() != null);
        return a;
    }

    @Test
    public void categoryViewerListsCachesAndOpensPacks() throws Exception {
        Activity_CategoryViewer a = category("1", false);
        assertEquals("C", a.getActionBar().getTitle().toString());
        assertEquals(2, items(a.sub_cate_list).size());
        // The category cache key is "1category" followed by the id, the same keys that the next
        // test seeds.
        assertNotNull(CacheStore.read("1category1", a));
        row(a.sub_cate_list, 1).performClick();
        assertEquals("Snow Play", next(a, Activity_PackViewer.class).getStringExtra("sub_cate_name"));
        // The second viewer lists from cache with no server reachable. The home menu item then
        // finishes it.
        point(1);
        Activity_CategoryViewer b = category("1", false);
        b.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(b.isFinishing());
    }

    @Test
    public void categoryViewerRefetchesBadCacheAndEndsLongTelegramListsWithFooter() throws Exception {
        // Category 3's cache holds an empty sub_cate_list and category 2's cache cannot be parsed.
        // Both are refetched from the server, so category 2 shows one item.
        AppPreferences.putString(ctx, "1category3", "{\"data\":{\"sub_cate_list\":[]}}");
        AppPreferences.putString(ctx, "1category2", "broken");
        assertEquals(1, items(category("2", true).sub_cate_list).size());
        // With the isTelegram flag, category 3 gets its 10 server items plus a null footer at
        // index 10, and clicking the footer opens Activity_Telegram. Without the flag the same
        // category lists only the 10 items.
        Activity_CategoryViewer a = category("3", true);
        List items = items(a.sub_cate_list);
        assertEquals(11, items.size());
        assertNull(items.get(10));
        row(a.sub_cate_list, 10).performClick();
        next(a, Activity_Telegram.class);
        assertEquals(10, items(category("3", false).sub_cate_list).size());
    }
}
