/** Stand-in for the Tasks API's factory of finished tasks. */
package taskutil;

import tasks.TaskResult;

public final class TaskResults {
    public static TaskResult forValue(Object value) {
        TaskResult result = new TaskResult();
        result.complete(value);
        return result;
    }
}
