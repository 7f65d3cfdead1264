/** Stand-in for the Ads SDK's remote ad manager, as far as its response details. */
package app.ads.ipc;

import android.os.RemoteException;

public interface AdManagerInterface {
    ResponseDetails getResponseDetails() throws RemoteException;
}
