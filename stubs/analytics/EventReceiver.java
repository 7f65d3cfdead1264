package analytics;

import android.os.Bundle;

/** Stand-in for the analytics connector's receiver of Crashlytics events. */
public interface EventReceiver {
    void deliverResult(Bundle params);
}
