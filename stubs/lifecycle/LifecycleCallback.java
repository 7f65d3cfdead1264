/** Stand-in for Glide's lifecycle listener: start and stop. */
package lifecycle;

public interface LifecycleCallback {
    void onStart();

    void onStop();
}
