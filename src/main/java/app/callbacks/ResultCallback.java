/*
 * Declares a callback that is handed a result as a bundle of arguments.
 */
package app.callbacks;

import android.os.Bundle;

public interface ResultCallback {
    void deliverResult(Bundle args);
}
