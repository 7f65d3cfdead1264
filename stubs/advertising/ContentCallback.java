/** Stand-in for the Ads SDK's full-screen content callback. */
package advertising;

import errors.AdFailure;

public abstract class ContentCallback {
    public abstract void onShown();

    public abstract void onDismissed();

    public abstract void onFailedToShow(AdFailure failure);
}
