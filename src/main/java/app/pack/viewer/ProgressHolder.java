/*
 * Pairs a pack viewer activity with a progress bar so both can be passed around as one value; it
 * has no behaviour of its own.
 */
package app.pack.viewer;

import android.widget.ProgressBar;

import com.WelriTix.Activities.Activity_PackViewer;

/** Holds an [Activity_PackViewer] reference together with a [ProgressBar]. */
public final class ProgressHolder {
    public final Activity_PackViewer viewer;
    public final ProgressBar progressBar;

    public ProgressHolder(Activity_PackViewer viewer, ProgressBar progressBar) {
        this.viewer = viewer;
        this.progressBar = progressBar;
    }
}
