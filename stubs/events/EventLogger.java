/** Stand-in for the analytics event logger. */
package events;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
