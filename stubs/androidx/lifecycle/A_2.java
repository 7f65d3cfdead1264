/** Stand-in for a shared AndroidX helper: kind `type`, map `p`; x() takes a menu mode change. */
package androidx.lifecycle;

import java.util.HashMap;

import menu.MenuModel;

public class A_2 {
    public final int type;
    public final HashMap p = new HashMap();
    public MenuModel mode;

    public A_2(int type) {
        this.type = type;
    }

    public void x(MenuModel menu) {
        mode = menu;
    }
}
