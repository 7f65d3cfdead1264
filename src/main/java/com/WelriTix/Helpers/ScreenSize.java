package com.WelriTix.Helpers;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size: widthPixels holds the width in pixels, refreshed from an activity's display by update(activity).
 */
public final class ScreenSize {
    public static int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static void update(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        widthPixels = metrics.widthPixels;
    }
}
