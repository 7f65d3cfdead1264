/** Stand-in for AndroidX's ViewCompat: s sets elevation. */
package O;

import android.view.View;

public final class D_2 {
    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }
}
