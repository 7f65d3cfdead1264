package navigation;

import android.app.Activity;

import ads.AdEventListener;

import com.google.android.gms.internal.measurement.Q1_2;

import managers.DialogManager;

/** Opens a screen from home after the interstitial, through the opener's ad callbacks. */
public final class Navigator {
    public static void open(Activity activity, AdEventListener opener) {
        Q1_2 tracker = DialogManager.tracker;
        // The splash makes the tracker; an app restored straight into home goes on without it.
        if (tracker == null) {
            opener.onAdDismissed();
        } else {
            tracker.show(activity, opener);
        }
    }
}
