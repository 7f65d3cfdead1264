/*
 * Callback interface for an interstitial ad's dismissal, show failure and display.
 */
package ads;

public interface AdEventListener {
    void onAdDismissed();

    void onAdFailed();

    void onAdShown();
}
