package navigation;

import android.app.Activity;

import ads.AdEventListener;
import ads.InterstitialManager;

import managers.DialogManager;

/** Opens a screen from home after the interstitial, through the opener's ad callbacks. */
public final class Navigator {
    public static void open(Activity activity, AdEventListener opener) {
        InterstitialManager interstitialManager = DialogManager.interstitialManager;
        // The splash makes the interstitial manager; an app restored straight into home goes on without it.
        if (interstitialManager == null) {
            opener.onAdDismissed();
        } else {
            interstitialManager.show(activity, opener);
        }
    }
}
