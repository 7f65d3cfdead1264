/** Stand-in for the Ads SDK's overlay controller: the overlay view it tells. */
package overlay;

import com.google.android.gms.internal.ads.Ie;

public final class OverlayController {
    public Ie overlayView;
}
