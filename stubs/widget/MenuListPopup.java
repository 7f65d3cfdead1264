/** Stand-in for AppCompat's MenuPopupWindow: a ListPopupWindow whose modal flag is kept in modal. */
package widget;

import android.content.Context;
import android.widget.ListPopupWindow;

public class MenuListPopup extends ListPopupWindow {
    public boolean modal;

    public MenuListPopup(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        this.modal = modal;
        super.setModal(modal);
    }
}
