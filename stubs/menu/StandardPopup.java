/** Stand-in for AppCompat's StandardMenuPopup: one menu window shown at an anchor. */
package menu;

import android.view.View;

import widget.MenuListPopup;

public class StandardPopup {
    public final MenuListPopup popup;
    public final View anchorView;

    public StandardPopup(MenuListPopup popup, View anchor) {
        this.popup = popup;
        anchorView = anchor;
        popup.setAnchorView(anchor);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
