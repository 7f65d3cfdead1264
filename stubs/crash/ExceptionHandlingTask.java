/** Stand-in for Crashlytics' uncaught-exception job: records the crash, sends reports if settings come. */
package crash;

import java.util.concurrent.Callable;

import settings.SettingsSource;

public final class ExceptionHandlingTask implements Callable<Object> {
    private final CrashController controller;
    private final long time;
    private final Throwable error;
    private final Thread thread;
    private final SettingsSource settings;

    public ExceptionHandlingTask(CrashController controller, long time, Throwable error, Thread thread, SettingsSource settings) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() throws Exception {
        // The crash is kept only as a line of text in memory, whereas Crashlytics writes the crash
        // event to disk.
        controller.crashes.add(thread.getName() + "@" + time + ": " + error);
        if (settings.settings() != null) {
            CrashController.prepare(controller);
            controller.reportSender.sendReports(controller.backgroundWorker.executor, null);
        }
        return null;
    }
}
