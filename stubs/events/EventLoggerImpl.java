/** Stand-in for the analytics event logger: keeps each event as ("origin:name", params). */
package events;

import android.os.Bundle;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventLoggerImpl implements EventLogger {
    public final List<Pair<String, Bundle>> events = new CopyOnWriteArrayList<>();

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Pair<>(origin + ":" + name, params));
    }
}
