/*
 * Decides what the pack viewer's add button does from its current label. A download label always
 * starts a PackDownloadTask for the sticker ids. An add label shows an interstitial first when the
 * stickers folder already holds files, and otherwise starts the download.
 */
package app.pack.viewer;

import android.view.View;

import actions.ActivityAction;

import com.WelriTix.Activities.Activity_PackViewer;
import com.WelriTix.R;

import java.io.File;

/** Click listener for the pack viewer's add button. */
public final class PackDownloadClickListener implements View.OnClickListener {
    public final Activity_PackViewer activity;

    public PackDownloadClickListener(Activity_PackViewer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The folder path is refreshed on every click; listFiles returns null when the path is not
        // a readable directory, and that case is treated like an empty folder.
        activity.stickersFolder = activity.getStickerDirectory();
        File dir = new File(activity.stickersFolder);
        File[] files = dir.listFiles();
        if (activity.addButton.getText().equals(activity.getString(R.string.download))) {
            new PackDownloadTask(activity).execute(activity.stickerIds);
        }
        if (activity.addButton.getText().equals(activity.getString(R.string.add))) {
            if (files != null && files.length > 0) {
                activity.interstitialManager.show(activity, new ActivityAction(activity, 22));
            } else {
                new PackDownloadTask(activity).execute(activity.stickerIds);
            }
        }
    }
}
