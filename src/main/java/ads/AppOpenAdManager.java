/*
 * Holds at most one app-open ad for the application, loads it on demand and shows it over an
 * activity. loadAd sets isLoading and sends a request whose AdLoadCallback later stores the ad and
 * loadTime. showAd either shows a fresh ad, attaching an AdShowCallback that clears state and
 * reloads when the ad closes, or reports closed at once and starts a load.
 */
package ads;

import advertising.RequestConfig;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.WelriTix.Helpers.MyApplication;
import com.WelriTix.R;
import com.google.android.gms.internal.ads.Z5_2;

import config.RequestOptions;

import java.util.Date;

public final class AppOpenAdManager {
    public final MyApplication app;
    public Z5_2 appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    public long loadTime = 0;

    public AppOpenAdManager(MyApplication myApplication) {
        this.app = myApplication;
    }

    public final void loadAd(Context context) {
        // A loaded ad counts as fresh for four hours (14400000 ms)
        if (this.isLoading || (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000)) {
            return;
        }
        // The flag is set before the request, so repeated calls during an in-flight load return
        // early. AdLoadCallback clears it on success or failure.
        this.isLoading = true;
        RequestOptions options = new RequestOptions(17);
        RequestConfig request = new RequestConfig(options);
        String string = context.getResources().getString(R.string.admob_app_open);
        AdLoadCallback adLoadCallback = new AdLoadCallback(this);
        // The ad unit id comes from the app's string resources, and the callback receives this
        // manager so results land in its fields.
        Z5_2.a(context, string, request, adLoadCallback);
    }

    public final void showAd(Activity activity, AdClosedListener adClosedListener) {
        MyApplication myApplication = this.app;
        // While an ad is on screen, a second call does nothing and does not call the listener.
        if (this.isShowing) {
            return;
        }
        Z5_2 ad = this.appOpenAd;
        if (ad == null) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            adClosedListener.onAdClosed();
            loadAd(myApplication.currentContext);
            return;
        }
        // For example, an ad loaded 15000000 ms ago is past the 14400000 ms limit. The listener is
        // told closed, and loadAd goes ahead because the held ad is no longer fresh.
        if (ad == null || new Date().getTime() - this.loadTime >= 14400000) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            adClosedListener.onAdClosed();
            loadAd(myApplication.currentContext);
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        Z5_2 readyAd = this.appOpenAd;
        AdShowCallback adShowCallback = new AdShowCallback(this, adClosedListener, activity, 0);
        readyAd.b.p = adShowCallback;
        // isShowing is set before display, so a showAd call arriving while the ad is up returns
        // early.
        this.isShowing = true;
        readyAd.b(activity);
    }
}
