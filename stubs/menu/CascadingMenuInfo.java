/** Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one open level's window. */
package menu;

import widget.MenuListPopup;

public final class CascadingMenuInfo {
    public final MenuListPopup window;

    public CascadingMenuInfo(MenuListPopup window) {
        this.window = window;
    }
}
