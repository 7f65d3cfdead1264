package managers;

import ads.InterstitialManager;

/**
 * Holds the interstitial manager that the splash screen loads and the openers show.
 */
public final class DialogManager {
    public static InterstitialManager interstitialManager;
}
