package menu;

import android.view.MenuItem;

/** Stand-in for AppCompat's menu builder callback. */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
