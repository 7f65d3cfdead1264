/** Stand-in for the Ads SDK's banner view: keeps its unit id, size and request (no network). */
package ads;

import android.content.Context;
import android.view.View;

/**
 * loadAd only keeps the request, so no ad is fetched or shown and no listener hears anything,
 * unlike the real banner view.
 */
public class BannerView extends View {
    public String unitId;
    public BannerSize size;
    public PopupAdListener request;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        unitId = id;
    }

    public void setAdSize(BannerSize size) {
        this.size = size;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(size == null ? 0 : resolveSize((int) (size.width * d), widthSpec),
                size == null ? 0 : resolveSize((int) (size.height * d), heightSpec));
    }

    public void loadAd(PopupAdListener request) {
        this.request = request;
    }
}
