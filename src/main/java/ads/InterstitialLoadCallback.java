package ads;

import advertising.LoadError;

import android.util.Log;

import com.google.android.gms.internal.measurement.Q1_2;

import interstitial.FullScreenAd;

import loading.LoadCallback;

public final class InterstitialLoadCallback extends LoadCallback {
    public final Q1_2 manager;

    public InterstitialLoadCallback(Q1_2 manager) {
        this.manager = manager;
    }

    @Override // loading.LoadCallback
    public final void onLoadFailed(LoadError error) {
        Q1_2 manager = this.manager;
        // q is cleared on both outcomes; r holds the FullScreenAd after a load and null after a
        // failure.
        manager.q = false;
        Log.d("tag1", error.toString());
        manager.r = null;
    }

    @Override // loading.LoadCallback
    public final void onLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        Q1_2 manager = this.manager;
        manager.r = ad;
        manager.q = false;
    }
}
