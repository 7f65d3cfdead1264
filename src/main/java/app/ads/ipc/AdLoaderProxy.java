/*
 * Client side of the ad loader interface. Each method packs its arguments into a parcel from
 * obtainParcel and sends it with a fixed transaction code from 1 to 5, the same codes AdLoaderStub
 * switches on. Calls that return nothing use transact. The getters use transactForReply, read the
 * reply in the order the stub writes it, and then recycle the reply.
 */
package app.ads.ipc;

import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;
import com.google.android.gms.internal.ads.B5_2;

/**
 * Client-side proxy; each call is sent on the transaction code that the stub reads for it.
 */
public final class AdLoaderProxy extends BinderProxy implements AdLoaderInterface {
    public AdLoaderProxy(IBinder impl, String descriptor, int code) {
        super(impl, descriptor, code);
    }

    @Override
    public final void requestAd(AdRequestParcel adRequest) {
        Parcel parcel = obtainParcel();
        B5_2.c(parcel, adRequest);
        transact(parcel, 1);
    }

    @Override
    public final String getResponseId() {
        Parcel reply = transactForReply(obtainParcel(), 2);
        String responseId = reply.readString();
        // The value is read before recycling because a recycled parcel must not be read again.
        reply.recycle();
        return responseId;
    }

    @Override
    public final boolean isLoading() {
        Parcel reply = transactForReply(obtainParcel(), 3);
        // The stub writes 1 for loading and 0 otherwise, so any nonzero int reads as true.
        boolean loading = reply.readInt() != 0;
        reply.recycle();
        return loading;
    }

    @Override
    public final String getAdapterClassName() {
        Parcel reply = transactForReply(obtainParcel(), 4);
        String adapterClassName = reply.readString();
        reply.recycle();
        return adapterClassName;
    }

    @Override
    public final void loadAdWithRetry(AdRequestParcel adRequest, int numRetries) {
        Parcel parcel = obtainParcel();
        B5_2.c(parcel, adRequest);
        // This is written after the request so it lines up with the stub's case 5, which reads the
        // request object first and then the int. Swapping the order would garble both values.
        parcel.writeInt(numRetries);
        transact(parcel, 5);
    }
}
