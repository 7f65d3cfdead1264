/** Stand-in for AndroidX's cancel handler. */
package handlers;

public interface CancelHandler {
    void onCancelled();
}
