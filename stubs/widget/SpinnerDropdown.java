/** Stand-in for AppCompat's spinner DropdownPopup: a ListPopupWindow anchored at its spinner. */
package widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;

public class SpinnerDropdown extends ListPopupWindow {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public SpinnerDropdown(Context context, View anchor) {
        super(context);
        anchorView = anchor;
        setAnchorView(anchor);
    }

    public void updateLayout() {
        setWidth(anchorView.getWidth());
    }

    /**
     * Unlike AppCompat, this stub never reselects the spinner's current item after showing.
     */
    public void show(int textDirection, int textAlignment) {
        updateLayout();
        show();
        getListView().setTextDirection(textDirection);
        getListView().setTextAlignment(textAlignment);
    }
}
