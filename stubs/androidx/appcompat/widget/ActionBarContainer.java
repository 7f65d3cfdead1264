/** Stand-in for AppCompat's ActionBarContainer: the frame holding the action bar's Toolbar. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public ActionBarContainer(Context context) {
        super(context);
    }
}
