package lifecycle;

/** Stand-in for Glide's release listener: destroy. */
public interface ReleaseCallback {
    void onDestroy();
}
