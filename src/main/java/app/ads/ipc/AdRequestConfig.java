/*
 * Holds the request settings copied from an AdRequestBuilder in the constructor. The three sets
 * are wrapped in unmodifiable views, so holders of the config cannot add or remove entries, but
 * the views still show any later change made through the builder's own sets. The template id list
 * and both bundles are shared by reference, with no wrapping.
 */
package app.ads.ipc;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class AdRequestConfig {
  public final ArrayList customTemplateIds;
  public final Set adUnitIds;
  public final Bundle extras;
  public final Set keywords;
  public final Bundle contentBundle;
  public final Set neighboringUrls;
  public final boolean testMode;
  public final int maxAdContentRating;
  public final int flags;

  public long lastUpdateTime = 0L;

  public AdRequestConfig(AdRequestBuilder builder) {
    this.customTemplateIds = builder.customTemplateIds;
    this.adUnitIds = Collections.unmodifiableSet(builder.adUnitIds);
    this.extras = builder.extras;
    Collections.unmodifiableMap(builder.networkExtras);
    this.flags = builder.flags;
    this.keywords = Collections.unmodifiableSet(builder.keywords);
    this.contentBundle = builder.contentBundle;
    this.neighboringUrls = Collections.unmodifiableSet(builder.neighboringUrls);
    this.testMode = builder.testMode;
    this.maxAdContentRating = builder.maxAdContentRating;
  }
}
