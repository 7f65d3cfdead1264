/** Stand-in for AppCompat's Toolbar: the framework Toolbar with its menu host V. */
package androidx.appcompat.widget;

import android.content.Context;

import menuhost.MenuHost;

public class Toolbar extends android.widget.Toolbar {
    public final MenuHost V = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }
}
