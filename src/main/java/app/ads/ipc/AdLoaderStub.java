/*
 * Server side of the ad loader Binder interface, registered with A5_2 under the loader descriptor.
 * X3 maps each transaction code to one abstract method of AdLoaderInterface. It reads arguments
 * from data in the order AdLoaderProxy writes them, and writes a no-exception header to reply
 * before any result. Codes outside 1 to 5 return false, which reports the transaction as
 * unhandled.
 */
package app.ads.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.ads.A5_2;
import com.google.android.gms.internal.ads.B5_2;

public abstract class AdLoaderStub extends A5_2 implements AdLoaderInterface {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean X3(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                AdRequestParcel adRequest = (AdRequestParcel) B5_2.a(data, AdRequestParcel.CREATOR);
                B5_2.b(data);
                requestAd(adRequest);
                reply.writeNoException();
                return true;
            case 2:
                String responseId = getResponseId();
                // The reply layout is the exception header first and the value second, and the
                // proxy reads it in that order.
                reply.writeNoException();
                reply.writeString(responseId);
                return true;
            case 3:
                // A boolean travels as an int, 1 for true and 0 for false, which matches the
                // proxy's nonzero check.
                int loading = isLoading() ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = B5_2.a;
                reply.writeInt(loading);
                return true;
            case 4:
                String adapterClassName = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                return true;
            case 5:
                AdRequestParcel adRequestParcel = (AdRequestParcel) B5_2.a(data, AdRequestParcel.CREATOR);
                // The retry count follows the request object in the parcel, so it can only be read
                // after the request.
                int diff = data.readInt();
                B5_2.b(data);
                loadAdWithRetry(adRequestParcel, diff);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
