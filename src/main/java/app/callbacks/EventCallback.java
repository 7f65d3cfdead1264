/*
 * Declares a callback that receives an event name and its bundle.
 */
package app.callbacks;

import android.os.Bundle;

public interface EventCallback {
    void deliverEvent(String str, Bundle bundle);
}
