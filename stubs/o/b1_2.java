/** Stand-in for AppCompat's ToolbarWidgetWrapper: display options b over the Toolbar a. */
package o;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

public final class b1_2 {
    public final Toolbar a;
    private final ActionBar bar;
    public int b;
    public boolean g;
    public CharSequence h;

    public b1_2(Toolbar a, ActionBar bar) {
        this.a = a;
        this.bar = bar;
        a(ActionBar.DISPLAY_SHOW_TITLE);
    }

    public void a(int options) {
        b = options;
        bar.setDisplayOptions(options);
    }
}
