/** Stand-in for the Ads SDK's initializer: its locks, flags, pending listeners and context. */
package app.ads.ipc;

import android.content.Context;
import init.InitListener;
import java.util.ArrayList;
import java.util.List;
import logging.AdLog;

/**
 * initializeWith only keeps the context: nothing starts, and no listener is called.
 */
public final class AdsInitializer {
    public final Object lock = new Object();
    public final Object stateLock = new Object();
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public Context context;

    public void initializeWith(Context context) {
        this.context = context;
    }

    public static void handleStatuses(List statuses) {
        AdLog.debug("Initialized adapters: " + statuses.size());
    }
}
