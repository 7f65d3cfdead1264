package app.ads.ipc;

import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;
import com.google.android.gms.internal.ads.B5_2;

/**
 * Client-side proxy; requestAd is sent as transaction code 1, which matches the stub.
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
}
