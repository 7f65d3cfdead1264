/*
 * Activity base that adds a banner to the layout's popupAdContainer whenever content is set. Each
 * setContentView overload calls super first, so the container lookup sees the new layout.
 * setupAdView then creates a BannerView and registers a LayoutListener of kind 0, which configures
 * and loads the ad after a layout pass.
 */
package app.pack.viewer;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import ads.BannerView;
import com.WelriTix.R;
import i.h_2;

public abstract class BaseAdActivity extends h_2 {
    /**
     * The layout listener sets this so ad setup runs only once per activity, even though global
     * layout fires again and again.
     */
    public boolean adLoaded = false;
    public BannerView adView;
    public FrameLayout adContainer;

    // method init ad setup
    public final void setupAdView() {
        // init ad view
        adContainer = findViewById(R.id.popupAdContainer);
        if (adContainer == null) {
            return; // Không có popup ad container trong layout
        }

        // init banner ad view
        adView = new BannerView(this);
        adContainer.addView(adView);

        ViewTreeObserver vto = adContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new LayoutListener(this, 0));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupAdView();
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupAdView();
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupAdView();
    }
}
