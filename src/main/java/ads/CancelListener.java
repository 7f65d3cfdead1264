/*
 * Routes a dialog cancel to one of three targets chosen by kind. Kind 0 reports result -1 to a
 * ResultCallback, kind 1 calls a CancelHandler, and any other value passes the owner's current
 * dialog to the owner's onCancel.
 */
package ads;

import android.app.Dialog;
import android.content.DialogInterface;

import callbacks.ResultCallback;
import dialogs.DialogOwner;
import handlers.CancelHandler;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {

        switch (this.kind) {
            case 0:
                ((ResultCallback) this.target).onResult(-1);
                break;
            case 1:
                ((CancelHandler) this.target).onCancelled();
                break;
            default:
                DialogOwner owner = (DialogOwner) this.target;
                Dialog dialog = owner.dialog;
                // When the owner holds no dialog, nothing is forwarded.
                if (dialog != null) {
                    owner.onCancel(dialog);
                }
                break;
        }
    }
}
