/** Stand-in for the result callback of a triggered load. */
package trigger;

public interface TriggerCallback {
    void onResult(Object result);
}
