package trigger;

/** Stand-in for the result callback of a triggered load. */
public interface TriggerCallback {
    void onResult(Object result);
}
