package app.pack.viewer;

import android.app.Dialog;
import android.view.View;

import adapters.ItemAdapter;

import callback.Listener;

import models.ListItem;

import requests.LoadRequest;

import targets.LoadTarget;

/**
 * Click listener with two variants: [mode]=0 pauses and clears the target's running request and
 * dismisses the dialog; [mode]=1 passes an item to the adapter's listener.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object source; // LoadTarget or ListItem
    public final Object target; // Dialog or ItemAdapter

    public DialogClickListener(LoadTarget animator, Dialog dialog) {
        this.mode = 0;
        this.source = animator;
        this.target = dialog;
    }

    public DialogClickListener(ItemAdapter dialog, ListItem result) {
        this.mode = 1;
        this.target = dialog;
        this.source = result;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
            {
                LoadRequest anim = ((LoadTarget) source).getRequest();
                if (anim != null && anim.isRunning()) {
                    anim.pause();
                    anim.clear();
                }
                ((Dialog) target).dismiss();
                break;
            }
            default:
            {
                Listener l = (Listener) ((ItemAdapter) target).listener;
                if (l != null) l.onEvent((ListItem) source);
                break;
            }
        }
    }
}
