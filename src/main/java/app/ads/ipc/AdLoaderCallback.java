/*
 * Binder interface for passing request options to an ad loader and cancelling it.
 */
package app.ads.ipc;

import android.os.IInterface;

public interface AdLoaderCallback extends IInterface {
    void setAdRequest(RequestOptions request);
    void cancel();
}
