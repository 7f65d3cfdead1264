/*
 * Reacts to full-screen display events for either ad manager, casting owner and listener according
 * to kind. On dismissal or show failure it clears the owner's stored ad, notifies the listener and
 * starts a fresh load with the saved activity, so the next show can find an ad ready. Shown events
 * only log, and only for kind 0.
 */
package ads;

import advertising.ContentCallback;

import android.app.Activity;
import android.util.Log;


import errors.AdFailure;

/**
 * kind 0 serves AppOpenAdManager with an AdClosedListener; any other kind serves
 * InterstitialManager with an AdEventListener.
 */
public final class AdShowCallback extends ContentCallback {
    public final int kind;
    public final Object owner;
    public final Object listener;
    public final Activity activity;

    public AdShowCallback(Object owner, Object listener, Activity activity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
    }

    @Override // advertising.ContentCallback
    public final void onDismissed() {
        switch (this.kind) {
            // appOpenAd and isShowing are cleared before loadAd runs. loadAd returns early while a
            // fresh ad is still held, and showAd returns early while isShowing is true.
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowing = false;
                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                ((AdClosedListener) this.listener).onAdClosed();
                appOpenAdManager.loadAd(this.activity);
                break;
            // On the interstitial path the listener hears first. Then ad is nulled and a reload
            // uses the manager's stored adUnitId.
            default:
                ((AdEventListener) this.listener).onAdDismissed();
                InterstitialManager manager = (InterstitialManager) this.owner;
                manager.ad = null;
                manager.load(this.activity, manager.adUnitId);
                break;
        }
    }

    @Override // advertising.ContentCallback
    public final void onFailedToShow(AdFailure failure) {
        // Mirrors onDismissed, so a failed show still releases the ad and triggers a reload. Only
        // the log text and, for interstitials, the listener method differ.
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowing = false;
                Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + failure.message);
                ((AdClosedListener) this.listener).onAdClosed();
                appOpenAdManager.loadAd(this.activity);
                break;
            default:
                ((AdEventListener) this.listener).onAdFailed();
                InterstitialManager manager = (InterstitialManager) this.owner;
                manager.ad = null;
                manager.load(this.activity, manager.adUnitId);
                break;
        }
    }

    @Override // advertising.ContentCallback
    public void onShown() {
        switch (this.kind) {
            case 0:
                Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                return;
            default:
                return;
        }
    }
}
