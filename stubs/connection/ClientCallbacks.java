package connection;

/** Stand-in for Play services' client connection callbacks. */
public interface ClientCallbacks {
    void onConnectionSuspended(int cause);
}
