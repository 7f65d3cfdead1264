/** Stand-in for Play services' connection listener of a client session. */
package connection;

import android.os.Bundle;

import status.ConnectionStatus;

public interface ConnectionListener {
    void onConnected(Bundle hint);

    void onSuspended(int cause);

    void onFailed(ConnectionStatus status);
}
