/** Stand-in for the Tasks API's success continuation. */
package tasks;

public interface SuccessStep {
    TaskResult then(Object result);
}
