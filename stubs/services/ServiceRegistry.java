/** Stand-in for the Ads SDK's service registry: its error reporter keeps each report. */
package services;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public final List<String> reports = new CopyOnWriteArrayList<>();

        public void report(String where, Throwable error) {
            reports.add(where + ": " + error);
        }
    }
}
