package overlay;

import com.google.android.gms.internal.ads.Ie;

/** Stand-in for the Ads SDK's overlay controller: the overlay view it tells. */
public final class OverlayController {
    public Ie overlayView;
}
