/** Stand-in for AppCompat's text view helper of one view. */
package textview;

import android.widget.TextView;

public final class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
