package com.google.android.gms.internal.measurement;

import advertising.RequestConfig;

import android.app.Activity;
import android.content.Context;

import ads.AdEventListener;
import ads.AdShowCallback;
import ads.InterstitialLoadCallback;

import config.RequestOptions;

import interstitial.FullScreenAd;

/**
 * The app's interstitial manager: q while loading, r the loaded ad, s its unit id. p is the
 * AdShowCallback kind it shows with (not 0, which is the app-open ad's).
 */
public final class Q1_2 {
    public final int p;
    public boolean q = false;
    public FullScreenAd r = null;
    public Object s;

    public Q1_2(int kind) {
        this.p = kind;
    }

    public final void a(Context context, String unitId) {
        this.s = unitId;
        this.q = true;
        FullScreenAd.load(context, unitId, new RequestConfig(new RequestOptions(17)), new InterstitialLoadCallback(this));
    }

    /**
     * Shows the loaded ad; AdShowCallback tells the listener and loads the next. With no ad the
     * listener is told at once, and a load starts unless one is running.
     */
    public final void show(Activity activity, AdEventListener listener) {
        FullScreenAd ad = this.r;
        if (ad == null) {
            listener.onAdDismissed();
            if (!this.q) {
                a(activity, (String) this.s);
            }
            return;
        }
        ad.p = new AdShowCallback(this, listener, activity, this.p);
        ad.show(activity);
    }
}
