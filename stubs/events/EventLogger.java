package events;

import android.os.Bundle;

/** Stand-in for the analytics event logger. */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
