/** Stand-in for the Ads SDK's banner size, in dp. */
package ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);
    public final int width;
    public final int height;

    private BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive size: 15% of the screen's height, kept within 50..90 dp. */
    public static BannerSize adaptive(Context context, int widthDp) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int h = (int) (m.heightPixels / m.density * 0.15f);
        return new BannerSize(widthDp, Math.max(50, Math.min(90, h)));
    }
}
