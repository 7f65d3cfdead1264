package shared;

import ads.AdEventListener;

import com.WelriTix.Activities.MainActivity;

import listeners.ClickDispatcher;

import loading.LoadingHelper;

import model.Trend;

/** Once the interstitial is gone, opens the pack viewer on a pack listed on home. */
public final class TrendOpener implements AdEventListener {
    public final MainActivity activity;
    public final Trend trend;

    public TrendOpener(MainActivity activity, int kind, Trend trend) {
        this.activity = activity;
        this.trend = trend;
    }

    @Override
    public final void onAdDismissed() {
        LoadingHelper.dismiss();
        ClickDispatcher.open(activity, trend);
    }

    @Override
    public final void onAdFailed() {
        onAdDismissed();
    }

    @Override
    public final void onAdShown() {
    }
}
