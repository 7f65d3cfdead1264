/** Stand-in for AppCompat's AppCompatSpinner: a Spinner with its own dropdown popup. */
package widget;

import android.content.Context;
import android.widget.Spinner;

public class CompatSpinner extends Spinner {
    public final SpinnerDropdown popup;

    public CompatSpinner(Context context) {
        super(context);
        popup = new SpinnerDropdown(context, this);
    }

    public SpinnerDropdown getInternalPopup() {
        return popup;
    }
}
