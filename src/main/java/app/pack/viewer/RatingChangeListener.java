/*
 * Keeps the dialog's rate button in step with the rating bar. Any rating above zero enables it at
 * full opacity, while zero disables it and dims it to half, so an empty rating cannot be
 * submitted.
 */
package app.pack.viewer;

import android.app.Dialog;
import android.widget.RatingBar;

import com.WelriTix.R;

public final class RatingChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    public final Dialog dialog;

    public RatingChangeListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float r, boolean fromUser) {
        Dialog dialog1 = dialog;
        if (r > 0.0f) {
            dialog1.findViewById(R.id.rateBtn).setEnabled(true);
            dialog1.findViewById(R.id.rateBtn).setAlpha(1.0f);
        } else {
            dialog1.findViewById(R.id.rateBtn).setEnabled(false);
            dialog1.findViewById(R.id.rateBtn).setAlpha(0.5f);
        }
    }
}
