/** Stand-in for Play services' connection result: code 0 is connected. */
package status;

public final class ConnectionStatus {
    public static final ConnectionStatus CONNECTED = new ConnectionStatus(0);
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
