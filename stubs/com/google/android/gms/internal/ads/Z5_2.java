/** Stand-in for the Ads SDK's app-open ad: b holds the show callback (b.p), b(activity) shows it. */
package com.google.android.gms.internal.ads;

import advertising.RequestConfig;
import android.app.Activity;
import android.content.Context;
import interstitial.FullScreenAd;
import loading.LoadCallback;

public final class Z5_2 {
    public final FullScreenAd b = new FullScreenAd();

    public static void a(Context context, String unitId, RequestConfig request, LoadCallback callback) {
        FullScreenAd.answer(unitId, callback, new Z5_2());
    }

    public void b(Activity activity) {
        b.show(activity);
    }
}
