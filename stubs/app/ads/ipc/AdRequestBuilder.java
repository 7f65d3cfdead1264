/** Stand-in for the Ads SDK's request builder: the values an AdRequestConfig takes. */
package app.ads.ipc;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Fields only, with no methods to fill them, so every value stays empty, zero or false unless a
 * caller sets it.
 */
public final class AdRequestBuilder {
    public final ArrayList customTemplateIds = new ArrayList();
    public final HashSet adUnitIds = new HashSet();
    public final HashSet keywords = new HashSet();
    public final HashSet neighboringUrls = new HashSet();
    public final HashMap networkExtras = new HashMap();
    public final Bundle extras = new Bundle();
    public final Bundle contentBundle = new Bundle();
    public int flags;
    public int maxAdContentRating;
    public boolean testMode;
}
