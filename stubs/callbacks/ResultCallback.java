package callbacks;

/** Stand-in for AndroidX's activity-result callback. */
public interface ResultCallback {
    void onResult(int resultCode);
}
