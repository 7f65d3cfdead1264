/** Stand-in for Play services' client connection callbacks. */
package connection;

public interface ClientCallbacks {
    void onConnectionSuspended(int cause);
}
