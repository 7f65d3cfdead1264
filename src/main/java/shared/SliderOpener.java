/*
 * Turns a home slider into a category screen after an interstitial. A dismissed ad and a failed ad
 * both build a Category from the slider's id, name and image, then pass it to CategoryOpener with
 * the boolean flag given to the constructor.
 */
package shared;

import ads.AdEventListener;

import com.WelriTix.Activities.MainActivity;

import model.Category;

import models.SliderItem;

/** Once the interstitial is gone, opens the slider's category under the slider's name. */
public final class SliderOpener implements AdEventListener {
    public final MainActivity activity;
    public final SliderItem slider;
    public final boolean telegram;

    public SliderOpener(MainActivity activity, SliderItem slider, int kind, boolean telegram) {
        this.activity = activity;
        this.slider = slider;
        this.telegram = telegram;
    }

    @Override
    public final void onAdDismissed() {
        Category category = new Category(slider.categoryId, slider.sliderName, slider.sliderImage, false);
        new CategoryOpener(activity, category, telegram).onAdDismissed();
    }

    @Override
    public final void onAdFailed() {
        // A failed ad takes the dismissed path, so the user still reaches the category.
        onAdDismissed();
    }

    @Override
    public final void onAdShown() {
    }
}
