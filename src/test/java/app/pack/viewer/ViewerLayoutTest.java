/*
 * Robolectric tests, run on a 400 by 800 dp xhdpi screen, for the banner that BaseAdActivity adds
 * on layout and for LayoutListener's popup, cascading-menu, spinner and dropdown kinds. They also
 * cover a chrome client that fades a WebView in. Screen is a minimal BaseAdActivity whose static
 * layout field picks its content.
 */
package app.pack.viewer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import ads.BannerSize;
import ads.PopupAdListener;
import com.WelriTix.R;
import java.time.Duration;
import menu.CascadingMenuInfo;
import menu.CascadingPopup;
import menu.StandardPopup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import widget.CompatSpinner;
import widget.MenuListPopup;
import widget.SpinnerDropdown;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class ViewerLayoutTest {
    public static class Screen extends BaseAdActivity {
        static int layout = R.layout.activity_telegram;

        @Override
        protected void onCreate(Bundle b) {
            super.onCreate(b);
            setContentView(layout);
        }
    }

    private static Screen screen(boolean shown) {
        // A shown activity has been laid out; a created-only one has not, so tests can call the
        // listener by hand.
        return shown ? Robolectric.setupActivity(Screen.class) : Robolectric.buildActivity(Screen.class).create().get();
    }

    @Test
    public void bannerLoadsOnceOnFirstLayout() {
        Screen a = screen(true);
        shadowOf(getMainLooper()).idle();
        // The banner sits in adContainer, sized to the 400 dp screen width, with request code 17.
        assertSame(a.adContainer, a.adView.getParent());
        assertEquals(a.getString(R.string.admob_banner), a.adView.unitId);
        assertEquals(400, a.adView.size.width);
        assertEquals(17, a.adView.request.builder.code);
        PopupAdListener first = a.adView.request;
        // A second layout pass must keep the same request, so the banner loads once.
        a.adContainer.requestLayout();
        shadowOf(getMainLooper()).idle();
        assertSame(first, a.adView.request);
    }

    @Test
    public void bannerSizeBranchesAndNoContainer() {
        Screen a = screen(false);
        // 300 px at xhdpi, two pixels per dp, gives a 150 dp banner. An unlaid container falls
        // back to the 400 dp screen, and a null container gets the standard size.
        a.adContainer.layout(0, 0, 300, 100);
        new LayoutListener(a, 0).onGlobalLayout();
        assertEquals(150, a.adView.size.width);
        a = screen(false);
        new LayoutListener(a, 0).onGlobalLayout();
        assertEquals(400, a.adView.size.width);
        a = screen(false);
        a.adContainer = null;
        new LayoutListener(a, 0).onGlobalLayout();
        assertSame(BannerSize.STANDARD, a.adView.size);
        // A layout without popupAdContainer gets no banner; finally restores the static field for
        // later tests.
        Screen.layout = R.layout.activity_splash_screen;
        try {
            a = screen(true);
            assertNull(a.findViewById(R.id.popupAdContainer));
            assertNull(a.adView);
        } finally {
            Screen.layout = R.layout.activity_telegram;
        }
    }

    private static MenuListPopup shown(View anchor, boolean modal) {
        MenuListPopup p = new MenuListPopup(anchor.getContext());
        p.setAnchorView(anchor);
        p.setModal(modal);
        p.show();
        return p;
    }

    @Test
    public void menuPopupsFollowTheirAnchor() {
        Screen a = screen(true);
        View anchor = a.adContainer;
        CascadingPopup c = new CascadingPopup(anchor);
        // w1 is dismissed by hand; kind 1 reshows it while the anchor is visible.
        MenuListPopup w0 = shown(anchor, false), w1 = shown(anchor, false);
        c.showingMenus.add(new CascadingMenuInfo(w0));
        c.showingMenus.add(new CascadingMenuInfo(w1));
        w1.dismiss();
        new LayoutListener(c, 1).onGlobalLayout();
        assertTrue(w1.isShowing());
        StandardPopup s = new StandardPopup(shown(anchor, false), anchor);
        StandardPopup m = new StandardPopup(shown(anchor, true), anchor);
        // Once the anchor is gone, the cascading menus close and are cleared and the non-modal
        // popup closes; the modal one stays.
        anchor.setVisibility(View.GONE);
        for (Object o : new Object[] {c, s, m}) new LayoutListener(o, o == c ? 1 : 2).onGlobalLayout();
        assertFalse(w0.isShowing() || w1.isShowing() || s.isShowing());
        assertTrue(c.showingMenus.isEmpty());
        assertTrue(m.isShowing());
    }

    @Test
    public void spinnerShowsOnceAndDropdownFollowsAnchor() {
        Screen a = screen(true);
        CompatSpinner sp = new CompatSpinner(a);
        a.adContainer.addView(sp);
        // Kind 3 opens the spinner's popup on the first layout only, so a later layout leaves it
        // closed.
        sp.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(sp, 3));
        shadowOf(getMainLooper()).idle();
        assertTrue(sp.popup.isShowing());
        sp.popup.dismiss();
        sp.requestLayout();
        shadowOf(getMainLooper()).idle();
        assertFalse(sp.popup.isShowing());

        SpinnerDropdown d = new SpinnerDropdown(a, sp);
        LayoutListener l = new LayoutListener(d, 4);
        l.onGlobalLayout();
        assertTrue(d.isShowing());
        // Kind 4 shows the dropdown, then dismisses it once the spinner has zero size.
        sp.layout(0, 0, 0, 0);
        l.onGlobalLayout();
        assertFalse(d.isShowing());
    }

    @Test
    public void webViewFadesInOnceAtFullProgress() {
        WebView w = new WebView(screen(true));
        WebFadeChromeClient c = new WebFadeChromeClient(0);
        w.setAlpha(0f);
        // Progress 60 leaves alpha at 0; the first 100 fades it to 1 within a second, and a later
        // 100 does nothing.
        c.onProgressChanged(w, 60);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, w.getAlpha(), 0f);
        c.onProgressChanged(w, 100);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, w.getAlpha(), 0f);
        w.setAlpha(0f);
        c.onProgressChanged(w, 100);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, w.getAlpha(), 0f);
    }
}
