/** Stand-in for Glide's release listener: destroy. */
package lifecycle;

public interface ReleaseCallback {
    void onDestroy();
}
