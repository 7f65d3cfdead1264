/** Stand-in for the Ads SDK's AdListener: six events, each ignored unless overridden. */
package app.ads.ipc;

import ads.AdLoadError;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
