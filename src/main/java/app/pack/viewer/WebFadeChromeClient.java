/*
 * Fades a web view to full opacity over 300 ms with a decelerating curve the first time loading
 * reports 100 percent. Later reports of 100, such as from reloads, start no new animation. Both
 * mode branches behave the same.
 */
package app.pack.viewer;

import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Fades a [WebView] in the first time its loading progress reaches 100. */
public final class WebFadeChromeClient extends WebChromeClient {
    public final int mode;
    /**
     * Stays true for the life of this client, so a client shared by several web views fades only
     * the first one to finish loading.
     */
    public boolean fadedIn;

    public WebFadeChromeClient(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        switch (mode) {
            case 0:
            {
                if (progress == 100 && !fadedIn) {
                    fadedIn = true;
                    view.animate().alpha(1.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator()).start();
                }
                break;
            }
            default:
            {
                if (progress == 100 && !fadedIn) {
                    fadedIn = true;
                    view.animate().alpha(1.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator()).start();
                }
                break;
            }
        }
    }
}
