/** Stand-in for the Ads SDK's full-screen ad: shown once (shown, then dismissed), p gets the events. */
package interstitial;

import advertising.ContentCallback;
import advertising.LoadError;
import advertising.RequestConfig;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import errors.AdFailure;
import loading.LoadCallback;

public class FullScreenAd {
    public ContentCallback p;
    private boolean shown;

    public static void load(Context context, String unitId, RequestConfig request, LoadCallback callback) {
        answer(unitId, callback, new FullScreenAd());
    }

    /** Answers a load on the main looper: the ad, or a failure for a missing unit id. */
    public static void answer(String unitId, LoadCallback callback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) callback.onLoadFailed(new LoadError("Invalid ad unit ID"));
            else callback.onLoaded(ad);
        });
    }

    public void show(Activity activity) {
        ContentCallback callback = p;
        if (shown) {
            callback.onFailedToShow(new AdFailure("The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onShown();
        new Handler(Looper.getMainLooper()).post(callback::onDismissed);
    }
}
