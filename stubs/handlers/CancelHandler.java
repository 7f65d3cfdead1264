package handlers;

/** Stand-in for AndroidX's cancel handler. */
public interface CancelHandler {
    void onCancelled();
}
