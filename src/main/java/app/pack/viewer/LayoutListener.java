/*
 * One global-layout listener class that serves five targets, chosen by kind. The targets are a
 * BaseAdActivity banner (0), a cascading menu (1), a standard menu popup (2), a CompatSpinner
 * popup (3) and a spinner dropdown (any other value). The target is cast to the type its kind
 * expects, so a mismatched pair throws ClassCastException on the first layout. Kind 0 sizes and
 * loads a banner once. Kinds 1, 2 and the default keep a popup with its anchor or dismiss it when
 * the anchor is gone. Kind 3 shows the spinner popup and then unregisters itself.
 */
package app.pack.viewer;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import ads.BannerSize;
import ads.PopupAdListener;
import com.WelriTix.R;
import menu.CascadingMenuInfo;
import menu.CascadingPopup;
import menu.StandardPopup;
import request.RequestBuilder;
import widget.CompatSpinner;
import widget.MenuListPopup;
import widget.SpinnerDropdown;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                BaseAdActivity ctx = (BaseAdActivity) target;
                Context context = ctx;
                // Global layout fires on every pass, and this flag limits the unit id, sizing and
                // load to the first pass.
                if (!ctx.adLoaded) {
                    ctx.adLoaded = true;
                    ctx.adView.setAdUnitId(context.getString(R.string.admob_banner));
                    BannerSize adSize;
                    try {
                        // Density converts pixels to dp. For example, a 1080 px container at
                        // density 2.75 gives 1080 / 2.75 = 392.7, which the int cast below
                        // truncates to 392 dp.
                        float scale = context.getResources().getDisplayMetrics().density;

                        // lấy width highly accurate bằng cách check xem current device và thực hiện calculation widthPixels/scale
                        float adWidth;
                        // On API 30 and later the fallback width comes from the current window
                        // bounds; older releases read it from Display.getMetrics. In both paths
                        // the container's own width wins, and the window width is used only while
                        // the container is still 0 because it has not been laid out yet.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Rect bounds = ctx.getWindowManager().getCurrentWindowMetrics().getBounds();
                            adWidth = ctx.adContainer.getWidth();
                            if (adWidth == 0) {
                                adWidth = bounds.width();
                            }
                        } else {
                            Display display = ctx.getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            adWidth = ctx.adContainer.getWidth();
                            if (adWidth == 0) {
                                adWidth = outMetrics.widthPixels;
                            }
                        }

                        adSize = BannerSize.adaptive(context, (int) (adWidth / scale));
                    } catch (Exception e) {
                        // Khi error thì sử dụng size mặc định
                        adSize = BannerSize.STANDARD;
                    }

                    ctx.adView.setAdSize(adSize);

                    // load ad
                    RequestBuilder adRequest = new RequestBuilder(17);
                    PopupAdListener adListener = new PopupAdListener(adRequest);
                    ctx.adView.loadAd(adListener);
                }
                break;
            }
            case 1: {
                CascadingPopup menuPopupHelper = (CascadingPopup) target;
                // Only a menu that is showing is touched.
                if (menuPopupHelper.isShowing()) {
                    ArrayList<CascadingMenuInfo> popups = menuPopupHelper.showingMenus;
                    int count = popups.size();
                    // Modal menus are left alone. The first menu's modal flag decides for the
                    // whole cascade, and an empty cascade is skipped.
                    if (count > 0 && !popups.get(0).window.modal) {
                        View anchor = menuPopupHelper.anchorView;
                        // If the anchor is still visible, show is called again on every cascaded
                        // window after the layout change. If the anchor is null or hidden, the
                        // whole cascade is dismissed.
                        if (anchor != null && anchor.isShown()) {
                            for (CascadingMenuInfo popupHelper : popups) {
                                popupHelper.window.show();
                            }
                        } else {
                            menuPopupHelper.dismiss();
                        }
                    }
                }
                break;
            }
            case 2: {
                StandardPopup menuPopupHelper = (StandardPopup) target;
                if (menuPopupHelper.isShowing()) {
                    MenuListPopup presenter = menuPopupHelper.popup;
                    // This follows the same rule as the cascading case, for a single non-modal
                    // popup.
                    if (!presenter.modal) {
                        View anchor = menuPopupHelper.anchorView;
                        if (anchor != null && anchor.isShown()) {
                            presenter.show();
                        } else {
                            menuPopupHelper.dismiss();
                        }
                    }
                }
                break;
            }
            case 3: {
                CompatSpinner appCompatTextView = (CompatSpinner) target;
                // The popup is shown only if it is not already showing, using the spinner's text
                // direction and alignment.
                if (!appCompatTextView.getInternalPopup().isShowing()) {
                    int resolvedLayoutDirection = appCompatTextView.getTextDirection();
                    int alignment = appCompatTextView.getTextAlignment();
                    appCompatTextView.popup.show(resolvedLayoutDirection, alignment);
                }
                // The listener removes itself after its first call, so this kind acts once per
                // registration.
                ViewTreeObserver vto = appCompatTextView.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                }
                break;
            }
            default: {
                SpinnerDropdown popup = (SpinnerDropdown) target;
                View anchor = popup.anchorView;
                // getGlobalVisibleRect fills popup.visibleRect and returns false when no part of
                // the anchor is on screen. A detached or scrolled-away anchor therefore dismisses
                // the dropdown, while a visible one gets updateLayout before show.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.updateLayout();
                    popup.show();
                } else {
                    popup.dismiss(); // Dismiss if anchor is invisible
                }
                break;
            }
        }
    }
}
