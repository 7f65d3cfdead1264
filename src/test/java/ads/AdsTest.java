/*
 * Robolectric tests for the app-open and interstitial ad managers and for CancelListener.
 * Callbacks are recorded as letters in a shared log: c for closed, and d, f and s for dismissed,
 * failed and shown. Each test idles or steps the main looper so that posted loads and shows finish
 * before it checks the managers' flags and ad fields.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import advertising.LoadError;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import callbacks.ResultCallback;
import com.WelriTix.Helpers.MyApplication;
import com.google.android.gms.internal.ads.Z5_2;
import dialogs.DialogOwner;
import handlers.CancelHandler;
import interstitial.FullScreenAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    final AppOpenAdManager m = MyApplication.instance.adManager;
    final StringBuilder log = new StringBuilder();
    final AdClosedListener closed = () -> log.append('c');
    final AdEventListener events = new AdEventListener() {
        public void onAdDismissed() { log.append('d'); }
        public void onAdFailed() { log.append('f'); }
        public void onAdShown() { log.append('s'); }
    };

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void appOpenAdLoadsOnceAndShowsOnce() {
        // Two loadAd calls before the looper runs leave a single pending task, so a load already
        // under way is not started twice.
        m.loadAd(a);
        m.loadAd(a);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        Z5_2 ad = m.appOpenAd;
        assertFalse(m.isLoading);
        // With an ad already cached, another loadAd starts no new load.
        m.loadAd(a);
        assertFalse(m.isLoading);
        // The second showAd, made while the first is pending, adds no extra close; the log gains
        // one c only after the looper idles.
        m.showAd(a, closed);
        m.showAd(a, closed);
        assertEquals("", log.toString());
        idle();
        assertEquals("c", log.toString());
        assertFalse(m.isShowing);
        assertNotSame(ad, m.appOpenAd);
        // Putting back an ad that was already shown makes showAd close at once, clear the ad and
        // begin a new load.
        m.appOpenAd = ad;
        m.showAd(a, closed);
        assertEquals("cc", log.toString());
        assertNull(m.appOpenAd);
        assertFalse(m.isShowing);
        assertTrue(m.isLoading);
    }

    @Test
    public void appOpenAdMissingStaleOrFailed() {
        assertSame(a, MyApplication.instance.currentContext);
        m.showAd(a, closed);
        assertEquals("c", log.toString());
        assertTrue(m.isLoading);
        new AdLoadCallback(m).onLoadFailed(new LoadError("no fill"));
        assertFalse(m.isLoading);
        idle();
        // Moving loadTime back by 14400000 ms, which is four hours, makes showAd close at once and
        // start reloading instead of showing.
        m.loadTime -= 14400000;
        m.showAd(a, closed);
        assertEquals("cc", log.toString());
        assertFalse(m.isShowing);
        assertTrue(m.isLoading);
    }

    @Test
    public void interstitialLoadsShowsAndReloads() {
        InterstitialManager t = new InterstitialManager(2);
        t.load(a, "unit");
        assertTrue(t.loading);
        idle();
        FullScreenAd ad = t.ad;
        assertNotNull(ad);
        assertFalse(t.loading);
        t.show(a, events);
        idle();
        assertEquals("d", log.toString());
        assertNotSame(ad, t.ad);
        assertNotNull(t.ad);
        // Reinstalling a used interstitial makes show report f, leave the field null and start a
        // reload.
        t.ad = ad;
        t.show(a, events);
        assertEquals("df", log.toString());
        assertNull(t.ad);
        assertTrue(t.loading);
    }

    @Test
    public void interstitialFailedLoadAndNothingToShow() {
        InterstitialManager t = new InterstitialManager(2);
        // An empty unit id yields no ad; show then reports d at once and starts a load.
        t.load(a, "");
        idle();
        assertNull(t.ad);
        assertFalse(t.loading);
        t.show(a, events);
        assertEquals("d", log.toString());
        assertTrue(t.loading);
    }

    @Test
    public void cancelListenerKinds() {
        int[] got = new int[3];
        new CancelListener((ResultCallback) code -> got[0] = code, 0).onCancel(null);
        new CancelListener((CancelHandler) () -> got[1]++, 1).onCancel(null);
        DialogOwner owner = new DialogOwner() {
            public void onCancel(DialogInterface d) { got[2] += d == dialog ? 1 : 100; }
        };
        // Kind 0 passes -1 to a ResultCallback and kind 1 runs a CancelHandler once. Across the
        // two kind-2 calls the owner is reached exactly once, with a dialog equal to owner.dialog,
        // since a mismatch would add 100.
        CancelListener other = new CancelListener(owner, 2);
        other.onCancel(null);
        owner.dialog = new Dialog(a);
        other.onCancel(owner.dialog);
        assertArrayEquals(new int[] {-1, 1, 1}, got);
    }
}
