/** Stand-in for AppCompat's CascadingMenuPopup: the open levels of a cascading menu. */
package menu;

import android.view.View;

import java.util.ArrayList;

public class CascadingPopup {
    public final ArrayList<CascadingMenuInfo> showingMenus = new ArrayList<>();
    public final View anchorView;

    public CascadingPopup(View anchor) {
        anchorView = anchor;
    }

    public boolean isShowing() {
        return !showingMenus.isEmpty() && showingMenus.get(0).window.isShowing();
    }

    /**
     * Closes first to last; AppCompat closes last to first.
     */
    public void dismiss() {
        for (CascadingMenuInfo info : showingMenus) {
            info.window.dismiss();
        }
        showingMenus.clear();
    }
}
