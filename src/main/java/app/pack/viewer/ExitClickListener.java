/*
 * Click handler for a MainActivity dialog button; it always dismisses the dialog first. Action 0
 * exits: finishAffinity finishes this activity and those below it with the same affinity, and then
 * System.exit(0) ends the process. Any other action opens the rating dialog instead.
 */
package app.pack.viewer;

import android.app.Dialog;
import android.view.View;

import com.WelriTix.Activities.MainActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final int action;

    public ExitClickListener(MainActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = activity;
        Dialog dialog1 = dialog;
        switch (action) {
            case 0:
                dialog1.dismiss();
                mainActivity.finishAffinity();
                System.exit(0);
                break;
            default:
                dialog1.dismiss();
                mainActivity.showRatingDialog();
                break;
        }
    }
}
