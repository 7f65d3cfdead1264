/** Stand-in for Play services' client session: its lock, status and connection state. */
package session;

import java.util.concurrent.locks.ReentrantLock;

import connection.ClientCallbacks;
import status.ConnectionStatus;

public final class ConnectionSession {
    public final ReentrantLock lock = new ReentrantLock();
    public final ClientCallbacks callbacks;
    public ConnectionStatus status;
    public boolean suspendPending;
    public boolean connected;

    public ConnectionSession(ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static void refreshConnection(ConnectionSession s) {
        s.connected = s.status == ConnectionStatus.CONNECTED;
    }

    public static void handleSuspension(ConnectionSession s, int cause) {
        s.status = new ConnectionStatus(cause);
        refreshConnection(s);
    }
}
