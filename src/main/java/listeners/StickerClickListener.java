/*
 * Shows one sticker's image in a dialog when a sticker is tapped. The image loads through
 * ItemAdapter.load. The close button gets a DialogClickListener that holds both the load target
 * and the dialog.
 */
package listeners;

import android.app.Dialog;

import adapters.ItemAdapter;

import app.pack.viewer.DialogClickListener;

import callback.Listener;

import com.WelriTix.Activities.Activity_PackViewer;
import com.WelriTix.R;

import models.StickerItem;

import targets.LoadTarget;

/** A tapped sticker opens a preview of its image; the close button stops the load and closes it. */
public final class StickerClickListener implements Listener {
    public final Activity_PackViewer activity;

    public StickerClickListener(Activity_PackViewer activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object event) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_sticker);
        // A transparent window background leaves only the layout's own shape visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The event must be a StickerItem, or the cast throws.
        LoadTarget target = ItemAdapter.load(dialog.findViewById(R.id.image), ((StickerItem) event).stickerImage);
        dialog.findViewById(R.id.close).setOnClickListener(new DialogClickListener(target, dialog));
        dialog.show();
    }
}
