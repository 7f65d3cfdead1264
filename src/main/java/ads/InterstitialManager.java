package ads;

import advertising.RequestConfig;

import android.app.Activity;
import android.content.Context;

import config.RequestOptions;

import interstitial.FullScreenAd;

/**
 * The app's interstitial manager: loading while a load runs, ad the loaded ad, adUnitId its unit
 * id. kind is the AdShowCallback kind it shows with (not 0, which is the app-open ad's).
 */
public final class InterstitialManager {
    public final int kind;
    public boolean loading = false;
    public FullScreenAd ad = null;
    public String adUnitId;

    public InterstitialManager(int kind) {
        this.kind = kind;
    }

    public final void load(Context context, String unitId) {
        this.adUnitId = unitId;
        this.loading = true;
        FullScreenAd.load(context, unitId, new RequestConfig(new RequestOptions(17)), new InterstitialLoadCallback(this));
    }

    /**
     * Shows the loaded ad; AdShowCallback tells the listener and loads the next. With no ad the
     * listener is told at once, and a load starts unless one is running.
     */
    public final void show(Activity activity, AdEventListener listener) {
        FullScreenAd ad = this.ad;
        if (ad == null) {
            listener.onAdDismissed();
            if (!this.loading) {
                load(activity, this.adUnitId);
            }
            return;
        }
        ad.p = new AdShowCallback(this, listener, activity, this.kind);
        ad.show(activity);
    }
}
