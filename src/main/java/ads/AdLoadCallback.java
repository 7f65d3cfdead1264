/*
 * Receives the outcome of an app-open ad load and writes it back into the owning AppOpenAdManager.
 * It clears the isLoading flag either way, so a later loadAd call can start another request.
 */
package ads;

import advertising.LoadError;

import android.util.Log;

import com.google.android.gms.internal.ads.Z5_2;

import java.util.Date;

import loading.LoadCallback;

public final class AdLoadCallback extends LoadCallback {

    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override // loading.LoadCallback
    public final void onLoadFailed(LoadError error) {
        this.manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.message);
    }

    @Override // loading.LoadCallback
    public final void onLoaded(Object obj) {
        Z5_2 ad = (Z5_2) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = ad;
        appOpenAdManager.isLoading = false;
        // loadTime records when the ad arrived; AppOpenAdManager treats the ad as stale 14400000
        // ms later.
        appOpenAdManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
