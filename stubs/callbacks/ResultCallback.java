/** Stand-in for AndroidX's activity-result callback. */
package callbacks;

public interface ResultCallback {
    void onResult(int resultCode);
}
