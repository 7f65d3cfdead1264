package session;

import java.util.concurrent.locks.ReentrantLock;

import connection.ClientCallbacks;
import status.ConnectionStatus;

/** Stand-in for Play services' client session: status and state change only under its lock. */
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
        if (!s.lock.isHeldByCurrentThread()) throw new IllegalStateException("not under the session lock");
        s.connected = s.status == ConnectionStatus.CONNECTED;
    }

    public static void handleSuspension(ConnectionSession s, int cause) {
        s.status = new ConnectionStatus(cause);
        refreshConnection(s);
    }
}
