package app.ads.ipc;

import android.os.RemoteException;

/** Stand-in for the Ads SDK's remote ad manager, as far as its response details. */
public interface AdManagerInterface {
    ResponseDetails getResponseDetails() throws RemoteException;
}
