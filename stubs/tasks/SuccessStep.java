package tasks;

/** Stand-in for the Tasks API's success continuation. */
public interface SuccessStep {
    TaskResult then(Object result);
}
