package com.bumptech.glide;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size: e holds the width in pixels, refreshed from an activity's display by a(activity).
 */
public final class d_2 {
    public static int e = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static void a(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        e = metrics.widthPixels;
    }
}
