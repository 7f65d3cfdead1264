/** Stand-in for AppCompat's ActionBarOverlayLayout: L the running hide/show animator, y its flag. */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator L;
    public boolean y;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
