/*
 * Binder callback for initialization completion that dispatches on action to one of two owners. X3
 * accepts only transaction code 1. It reads a typed list with L9.CREATOR and passes it to Q1. For
 * action 0 the owner is an AdsInitializer: under its lock the flags switch to initialized and the
 * pending listeners are copied and cleared. Then, outside the lock, the statuses are handled and
 * each copied listener is told. Any other action value passes the list to a Gl owner.
 */
package app.ads.ipc;

import android.os.Parcel;

import com.WelriTix.Helpers.MyApplication;
import com.google.android.gms.internal.ads.A5_2;
import com.google.android.gms.internal.ads.B5_2;
import com.google.android.gms.internal.ads.Gl;
import com.google.android.gms.internal.ads.L9;
import com.google.android.gms.internal.ads.P9;

import java.util.ArrayList;
import java.util.List;

import init.InitListener;

public final class InitializationCallbackStub extends A5_2 implements P9 {
    public final Object owner;
    public final int action;

    public InitializationCallbackStub(Object owner, int action) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.action = action;
        this.owner = owner;
    }
    @Override
    public final void Q1(List list) {
        switch (action) {
            case 0: {
                ArrayList<InitListener> callbacksCopy;
                AdsInitializer initializer = (AdsInitializer) owner;
                synchronized (initializer.lock) {
                    AdsInitializer initializer1 = (AdsInitializer) owner;
                    initializer1.initializing = false;
                    initializer1.initialized = true;
                    // Copying and clearing under the lock takes each pending listener out exactly
                    // once per call. Notifying them after the lock is released keeps listener code
                    // from running while the lock is held.
                    callbacksCopy = new ArrayList<InitListener>(((AdsInitializer) owner).listeners);
                    ((AdsInitializer) owner).listeners.clear();
                }

                // The statuses are handled before any listener is notified.
                AdsInitializer.handleStatuses(list);
                int size = callbacksCopy.size();
                // Each copied listener gets the statuses.
                for (int i = 0; i < size; i++) {
                    InitListener callback = callbacksCopy.get(i);
                    MyApplication holder = MyApplication.instance;
                    callback.onInitialized(list);
                }
                break;
            }
            default: {
                Gl gl = (Gl) owner;
                gl.b(list);
                break;
            }
        }
    }

    @Override
    public final boolean X3(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            ArrayList createdList = data.createTypedArrayList(L9.CREATOR);
            B5_2.b(data);
            Q1(createdList);
            reply.writeNoException();
            return true;
        }
        // Any other transaction code is reported as not handled.
        return false;
    }
}
