/** Stand-in for a media overlay's controls: a view holding its button. */
package overlay;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

public class OverlayControls extends LinearLayout {
    public final Button button;

    public OverlayControls(Context context) {
        super(context);
        button = new Button(context);
        addView(button);
    }
}
