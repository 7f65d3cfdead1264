/*
 * Covers the Telegram web page screen, the exit and rating dialogs, the main menu and MoreApps,
 * checking in each case which intent an action starts. home() seeds a "main1" cache so that
 * MainActivity gets its data without the network. only() controls what the package manager can
 * resolve, which lets tests reach the fallback paths and the no-app toast.
 */
package com.WelriTix.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.view.*;
import android.webkit.WebView;
import android.widget.RatingBar;
import app.pack.viewer.ExitClickListener;
import com.WelriTix.R;
import com.WelriTix.Helpers.AppPreferences;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

/** The Telegram page, the exit and rating dialogs, and the menu. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static MainActivity home() {
        // The seeded response has empty slider and category lists, which is enough for the screen
        // to build from cache.
        AppPreferences.putString(RuntimeEnvironment.getApplication(), "main1", "{\"data\":{\"slider\":[],\"category_list\":[]}}");
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Returns the data string of the next started intent, or null when nothing started. Each call
     * consumes at most one start.
     */
    static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getDataString();
    }

    /** Makes an app that views url (and only it) resolvable; every other start then fails. */
    static void only(Activity a, String url) {
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.applicationInfo = new ApplicationInfo();
        // The package name and activity name are both "web". removeResolveInfosForIntent later
        // removes the entry by that same package name.
        r.activityInfo.packageName = r.activityInfo.applicationInfo.packageName = r.activityInfo.name = "web";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), r);
        shadowOf(a.getApplication()).checkActivities(true);
    }

    /**
     * The confirm button stays disabled until a rating is set. Clicking it dismisses the dialog,
     * and the caller then checks what was started.
     */
    static void rate(MainActivity a, float stars) {
        a.showRatingDialog();
        Dialog d = ShadowDialog.getLatestDialog();
        View ok = d.findViewById(R.id.rateBtn);
        assertFalse(ok.isEnabled());
        ((RatingBar) d.findViewById(R.id.ratingBar)).setRating(stars);
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void telegramPageLoadsForTheLocaleAndSendsLinksOut() {
        Activity_Telegram a = Robolectric.setupActivity(Activity_Telegram.class);
        WebView w = (WebView) ((ViewGroup) a.findViewById(R.id.banner_container1)).getChildAt(0);
        assertEquals("https://telegram.space/stickers_info/android?lang=" + Locale.getDefault(), shadowOf(w).getLastLoadedUrl());
        // The banner height is 92 dp converted to pixels with the display density.
        assertEquals(Math.round(a.getResources().getDisplayMetrics().density * 92), w.getLayoutParams().height);
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "tg://addstickers?set=dogs"));
        assertEquals("tg://addstickers?set=dogs", opened(a));
        only(a, "x:");
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "tg://none"));
        assertNull(opened(a));
    }

    @Test
    public void backAsksBeforeLeavingAndRatingSendsHighStarsToTheStore() {
        MainActivity a = home();
        a.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(0, ((ExitClickListener) shadowOf((View) exit.findViewById(0x7f08007d)).getOnClickListener()).action);
        exit.findViewById(0x7f0800cb).performClick();
        assertFalse(exit.isShowing());
        a.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // Confirming the exit dialog dismisses it and opens the rating dialog.
        exit.findViewById(R.id.ok_button).performClick();
        assertFalse(exit.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar));
        // Three stars only toast the rate string. Four stars open the market details URI. When
        // only the web store URL resolves, five stars fall back to it. When nothing resolves, a
        // toast reports that no app can open the link.
        rate(a, 3);
        assertEquals(a.getString(R.string.rate), ShadowToast.getTextOfLatestToast());
        assertNull(opened(a));
        rate(a, 4);
        assertEquals("market://details?id=" + a.getPackageName(), opened(a));
        String web = "http://play.google.com/store/apps/details?id=" + a.getPackageName();
        only(a, web);
        rate(a, 5);
        assertEquals(web, opened(a));
        shadowOf(a.getPackageManager()).removeResolveInfosForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), "web");
        rate(a, 5);
        assertNull(opened(a));
        assertEquals("You don't have any app that can open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuSharesRatesOpensThePolicyAndMoreApps() {
        MainActivity a = home();
        // Share wraps a send intent in a chooser, and its text ends with the store details link
        // and a newline.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName() + "\n"));
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar));
        // The first policy selection starts nothing. After only() makes the online_url address
        // resolvable, the same item opens the privacy-policy page.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_policy));
        assertNull(opened(a));
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_more_apps));
        assertEquals(MoreApps.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // MoreApps starts the market search and finishes. When only the web developer page
        // resolves, it opens that page instead.
        MoreApps m = Robolectric.setupActivity(MoreApps.class);
        assertEquals("market://search?q=pub:WelriTix", opened(m));
        assertTrue(m.isFinishing());
        only(m, "https://play.google.com/store/apps/developer?id=WelriTix");
        assertEquals("https://play.google.com/store/apps/developer?id=WelriTix", opened(Robolectric.setupActivity(MoreApps.class)));
        only(a, "http://" + a.getString(R.string.online_url));
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_policy));
        assertEquals("http://stickerhost.example/privacy-policy", opened(a));
    }
}
