/*
 * Dismisses the stored dialog when the view is clicked. The mode switch has two branches that both
 * call dismiss, so the mode passed to the constructor does not change what a click does.
 */
package app.pack.viewer;

import android.app.Dialog;
import android.view.View;

/** A [View.OnClickListener] that dismisses a [Dialog]. */
public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
