/*
 * Keeps one shared loading dialog in a static field and builds retry prompts on demand. Both come
 * from open, which sets the layout's main view to 80% of the screen width and shows the dialog at
 * once.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;

import callback.Listener;

import com.WelriTix.R;
import com.WelriTix.Helpers.ScreenSize;

/**
 * The shared loading dialog, and the retry prompt shown when a load fails.
 */
public final class LoadingHelper {
    public static Dialog dialog;

    public static void show(Activity activity) {
        // Closes any earlier loading dialog, so only the newest one is held.
        dismiss();
        dialog = open(activity, R.layout.dialog_loading);
        dialog.setCancelable(false);
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Its retry button closes the prompt and hands the event to listener. */
    public static void showRetry(Activity activity, Listener listener) {
        // Retry prompts are not stored, so dismiss() never closes one.
        Dialog retry = open(activity, R.layout.dialog_retry);
        retry.findViewById(R.id.retry_button).setOnClickListener(v -> {
            retry.dismiss();
            listener.onEvent(null);
        });
    }

    private static Dialog open(Activity activity, int layout) {
        ScreenSize.update(activity);
        Dialog d = new Dialog(activity);
        d.setContentView(layout);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A screen 1080 pixels wide gives a width of 864.
        d.findViewById(R.id.main).getLayoutParams().width = (int) (ScreenSize.widthPixels * 0.8f);
        d.show();
        return d;
    }
}
