/*
 * Submit handler for the rating dialog. A rating of 4 or more sends the user to this app's store
 * listing. It tries a market: link first, then the web store link if no app handles that, and
 * shows a short toast if both fail. Lower ratings only show the R.string.rate toast. In every case
 * the dialog is dismissed at the end.
 */
package app.pack.viewer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.WelriTix.Activities.MainActivity;
import com.WelriTix.R;

public final class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    public RateClickListener(MainActivity activity, RatingBar ratingBar, Dialog dialog) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The threshold is inclusive: 4.0 or 4.5 stars open the store, but 3.5 does not.
        if (ratingBar.getRating() >= 4.0f) {
            Context context = activity;
            // The package name makes both links point to this app's own listing.
            String package_name = context.getPackageName();
            try {
                context.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + package_name)));
            } catch (ActivityNotFoundException anfe) {
                // ActivityNotFoundException means no installed app handles the market scheme, but
                // the http link can still open in a browser.
                try {
                    context.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                            "http://play.google.com/store/apps/details?id="
                                                    + package_name)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(
                            context,
                            "You don't have any app that can open this link",
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }
        } else {
            Toast.makeText(activity, R.string.rate, Toast.LENGTH_SHORT).show();
        }
        // This sits outside both branches, so the dialog closes after a toast or a failed launch
        // too.
        dialog.dismiss();
    }
}
