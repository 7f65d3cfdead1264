package ads;

import advertising.LoadError;

import android.util.Log;


import interstitial.FullScreenAd;

import loading.LoadCallback;

public final class InterstitialLoadCallback extends LoadCallback {
    public final InterstitialManager manager;

    public InterstitialLoadCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override // loading.LoadCallback
    public final void onLoadFailed(LoadError error) {
        InterstitialManager manager = this.manager;
        // loading is cleared on both outcomes; ad holds the FullScreenAd after a load and null after
        // a failure.
        manager.loading = false;
        Log.d("tag1", error.toString());
        manager.ad = null;
    }

    @Override // loading.LoadCallback
    public final void onLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        InterstitialManager manager = this.manager;
        manager.ad = ad;
        manager.loading = false;
    }
}
