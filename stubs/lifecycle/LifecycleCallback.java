package lifecycle;

/** Stand-in for Glide's lifecycle listener: start and stop. */
public interface LifecycleCallback {
    void onStart();

    void onStop();
}
