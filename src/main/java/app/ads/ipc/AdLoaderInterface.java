/*
 * Binder interface for an ad loader: starting a load, with or without a retry count, and querying
 * its response id, adapter class name and loading state.
 */
package app.ads.ipc;

import android.os.IInterface;

public interface AdLoaderInterface extends IInterface {
    String getAdapterClassName();
    String getResponseId();
    boolean isLoading();

    void loadAdWithRetry(AdRequestParcel adRequestParcel, int numRetries);
    void requestAd(AdRequestParcel adRequestParcel);
}
