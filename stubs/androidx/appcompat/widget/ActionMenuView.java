/** Stand-in for AppCompat's ActionMenuView: O the item-click listener, J the menu-mode callback. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.lifecycle.A_2;

import widget.MenuItemClickListener;

public class ActionMenuView extends LinearLayout {
    public MenuItemClickListener O;
    public A_2 J;

    public ActionMenuView(Context context) {
        super(context);
    }
}
