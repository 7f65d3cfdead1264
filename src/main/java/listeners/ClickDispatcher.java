/*
 * Turns a tapped sub-category into an Intent for the pack viewer. It copies the id, name, image
 * and tray image as extras under the same sub_cate_ keys the JSON uses.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;

import callback.Listener;

import com.WelriTix.Activities.Activity_CategoryViewer;
import com.WelriTix.Activities.Activity_PackViewer;

import core.HomeData;

/** A tapped sub-category opens the pack viewer. */
public final class ClickDispatcher implements Listener {
    public final Activity_CategoryViewer activity;

    public ClickDispatcher(Activity_CategoryViewer activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object event) {
        // The event must be a core.HomeData or a Trend; anything else throws ClassCastException.
        open(activity, (HomeData) event);
    }

    /**
     * Needs only an Activity, so any screen can call it.
     */
    public static void open(Activity from, HomeData pack) {
        Intent intent = new Intent(from, Activity_PackViewer.class);
        intent.putExtra("sub_cate_id", pack.id);
        intent.putExtra("sub_cate_name", pack.name);
        intent.putExtra("sub_cate_image", pack.image);
        intent.putExtra("sub_cate_tray_image", pack.trayImage);
        from.startActivity(intent);
    }
}
