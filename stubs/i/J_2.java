/** Stand-in for AppCompat's toolbar action bar: e its decor toolbar wrapper, d its container. */
package i;

import androidx.appcompat.widget.ActionBarContainer;

public final class J_2 {
    public final Object e;
    public final ActionBarContainer d;
    public boolean h_3;

    J_2(Object e, ActionBarContainer d) {
        this.e = e;
        this.d = d;
    }
}
