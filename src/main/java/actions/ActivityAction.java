package actions;

import ads.AdEventListener;

import com.WelriTix.Activities.Activity_PackViewer;

/** kind 22 (the only one used): once the interstitial is gone, builds and adds the pack. */
public final class ActivityAction implements AdEventListener {
    public final Activity_PackViewer activity;

    public ActivityAction(Activity_PackViewer activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        activity.buildStickerPack();
    }

    @Override
    public final void onAdFailed() {
        activity.buildStickerPack();
    }

    @Override
    public final void onAdShown() {
    }
}
