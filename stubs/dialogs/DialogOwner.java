/** Stand-in for AndroidX's DialogFragment: its dialog and its cancel hook. */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class DialogOwner {
    public Dialog dialog;

    public abstract void onCancel(DialogInterface dialog);
}
