/** Stand-in for the analytics connector's receiver of Crashlytics events. */
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void deliverResult(Bundle params);
}
