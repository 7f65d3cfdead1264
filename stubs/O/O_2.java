/** Stand-in for AndroidX's ViewCompat: i sets the accessibility pane title. */
package O;

import android.view.View;

public final class O_2 {
    public static void i(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
