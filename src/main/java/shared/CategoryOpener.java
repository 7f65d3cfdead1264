/*
 * Opens the category viewer for one category once the interstitial step ends, whether the ad was
 * dismissed or failed. Showing the ad does nothing. The Intent carries the category's id, its name
 * and a Telegram flag.
 */
package shared;

import android.content.Intent;

import ads.AdEventListener;

import com.WelriTix.Activities.Activity_CategoryViewer;
import com.WelriTix.Activities.MainActivity;

import loading.LoadingHelper;

import model.Category;

/** Once the interstitial is gone, opens the category viewer; telegram marks it a Telegram list too. */
public final class CategoryOpener implements AdEventListener {
    public final MainActivity activity;
    public final Category category;
    public final boolean telegram;

    public CategoryOpener(MainActivity activity, Category category, boolean telegram) {
        this.activity = activity;
        this.category = category;
        this.telegram = telegram;
    }

    @Override
    public final void onAdDismissed() {
        // Closes any loading dialog still showing before the new screen starts.
        LoadingHelper.dismiss();
        Intent intent = new Intent(activity, Activity_CategoryViewer.class);
        intent.putExtra("CategoryId", category.id);
        intent.putExtra("CategoryName", category.name);
        // True when either the category itself or the caller marks it as Telegram.
        intent.putExtra("isTelegram", category.isTelegram || telegram);
        activity.startActivity(intent);
    }

    @Override
    public final void onAdFailed() {
        onAdDismissed();
    }

    @Override
    public final void onAdShown() {
    }
}
