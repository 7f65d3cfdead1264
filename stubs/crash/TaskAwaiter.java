/** Stand-in for Crashlytics' task waiter: waits up to timeoutMillis for the result. */
package crash;

import java.util.concurrent.TimeUnit;

import tasks.TaskResult;

public final class TaskAwaiter {
    public static long timeoutMillis = 4000;

    public static Object await(TaskResult result) throws Exception {
        return result.get(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
