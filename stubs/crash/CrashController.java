/** Stand-in for Crashlytics' controller: recorded crashes become reports, sent on its worker. */
package crash;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.TaskResult;

public final class CrashController {
    public final List<String> crashes = new CopyOnWriteArrayList<>();
    public final Reports reportSender = new Reports();
    public final Worker backgroundWorker = new Worker();
    public final TaskResult unsentReportsResult = new TaskResult();

    public static void prepare(CrashController c) {
        c.reportSender.pending.addAll(c.crashes);
        c.crashes.clear();
    }

    public static final class Reports {
        public final List<String> pending = new CopyOnWriteArrayList<>();
        public final List<String> sent = new CopyOnWriteArrayList<>();

        /** Sends all the pending reports. */
        public void sendReports(Queue executor, String session) {
            // Sending here only moves each pending report into sent on the worker thread, whereas
            // Crashlytics uploads reports over the network.
            executor.submit(() -> {
                for (String r : pending) {
                    sent.add(r);
                    pending.remove(r);
                }
                return null;
            });
        }
    }

    public static final class Worker {
        public final Queue executor = new Queue();
    }

    public static final class Queue {
        private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crash-worker");
            t.setDaemon(true);
            return t;
        });

        public TaskResult submit(Callable<?> task) {
            TaskResult result = new TaskResult();
            thread.execute(() -> {
                try {
                    result.complete(task.call());
                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            });
            return result;
        }
    }
}
