/*
 * Hides the stored progress bar by setting it to GONE, so it also stops taking layout space. As a
 * Runnable it can be posted to run later. Both mode branches do the same thing, so mode has no
 * effect.
 */
package app.pack.viewer;

import android.view.View;
import android.widget.ProgressBar;

/** Hides a [ProgressBar]. */
public final class HideProgressRunnable implements Runnable {
    public final int mode;
    public final ProgressBar progressBar;

    public HideProgressRunnable(ProgressBar progressBar, int mode) {
        this.mode = mode;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            {
                progressBar.setVisibility(View.GONE);
                break;
            }
            default:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
