/*
 * Routes many unrelated callback, loader, encoder and reader interfaces through one object. The
 * target field holds whatever each method works on, such as a crash controller, a lock-guarded
 * connection session, an input stream, a trigger or the splash activity. Each method casts target
 * to the class it needs, so a delegate must only be handed to callers of the interface that
 * matches what it was built with. Only build consults type, and the int constructor pairs types 20
 * and 23 with the targets that build then expects. The stream methods share one target stream, and
 * readUnsignedShort is built from two readUnsignedByte calls.
 */
package app.pack.viewer;

import adapters.ItemAdapter;

import ads.AdClosedListener;

import analytics.EventReceiver;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.A_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import appsettings.AppSettings;

import callback.Listener;

import cache.CombinedValue;

import com.WelriTix.Activities.Activity_Splash;
import com.WelriTix.Activities.MainActivity;
import com.google.android.gms.internal.ads.Bw;
import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.Ie;
import com.google.android.gms.internal.ads.Um;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.y7;

import config.FlagConfig;

import connection.ClientCallbacks;
import connection.ConnectionListener;

import crash.CrashController;
import crash.ExceptionHandlingTask;
import crash.TaskAwaiter;

import diskutil.StorageConfig;

import encoder.DataEncoder;
import encoder.EncodeOptions;

import events.EventLogger;
import events.EventLoggerImpl;

import holder.DependencyHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import lifecycle.LifecycleCallback;
import lifecycle.ReleaseCallback;

import loader.AssetSourceFactory;
import loader.AssetSourceLoader;
import loader.KeyedLoader;
import loader.LoaderCache;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.SourceLoader;
import loader.UriSourceFactory;
import loader.UriSourceLoader;

import logging.AdLog;

import menu.MenuCallback;
import menu.MenuModel;

import menuhost.MenuProviderEntry;

import modelloader.CachedSourceLoader;

import overlay.OverlayController;

import provider.ValueProvider;

import reader.ByteReader;
import reader.EndOfDataException;

import reflect.ClassRefs;
import reflect.KClassRef;

import report.EventReports;

import services.ServiceRegistry;

import session.ConnectionSession;

import settings.SettingsSource;

import signals.SignalGenerator;
import signals.SignalResult;

import startup.StartupState;

import status.ConnectionStatus;
import status.ServiceConfig;

import taskutil.TaskResults;

import tasks.SuccessStep;
import tasks.TaskResult;

import textview.TextViewHelper;

import trigger.Trigger;
import trigger.TriggerCallback;

import viewmodel.ModelProvider;
import viewmodel.NoExtras;

import widget.MenuItemClickListener;

/**
 * Shared implementation of several callback, loader and reader interfaces.
 *
 * [type] selects which behaviour is active and [target] holds the object the behaviour works on.
 */
public final class MultiTypeDelegate implements
        LifecycleCallback,
        TriggerCallback,
        Ze,
        ReleaseCallback,
        EventReceiver,
        SuccessStep,
        ValueProvider,
        Bw,
        LoaderFactory,
        AssetSourceFactory,
        DataEncoder,
        UriSourceFactory,
        MenuCallback,
        MenuItemClickListener,
        ByteReader,
        ConnectionListener,
        AdClosedListener {

    /** The delegation target; semantics vary per type. */
    public final Object target;
    /** Branch selector within the shared override bodies. */
    public final int type;

    /**
     * Only build reads type; every other method ignores it and relies on target being the right
     * class for that method, otherwise the cast throws ClassCastException.
     */
    public MultiTypeDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public TaskResult then(Object arg) {
        // A null settings object ends this step early with a task already completed with null, so
        // the chained task still completes instead of failing.
        if ((AppSettings) arg == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskResults.forValue(null);
        }
        StartupState state = ((StartupState) this.target);
        // prepare runs on the controller before its sender is used; reports are then sent on the
        // background worker's executor and unsentReportsResult is completed with null to signal
        // that this step is done.
        CrashController.prepare((CrashController) state.controller);
        CrashController controller = (CrashController) state.controller;
        controller.reportSender.sendReports(controller.backgroundWorker.executor, null);
        controller.unsentReportsResult.complete(null);
        return TaskResults.forValue(null);
    }

    @Override
    public void onSuspended(int cause) {
        ConnectionSession session = (ConnectionSession) target;
        ReentrantLock reentrantLock = (ReentrantLock) session.lock;
        ReentrantLock reentrantLock2 = (ReentrantLock) session.lock;
        // Both lock variables refer to session.lock, which onConnected and onFailed also take, so
        // the suspendPending flip and the call it leads to happen as one unit.
        reentrantLock.lock();
        try {
            // Suspensions alternate: the first sets suspendPending and notifies the client
            // callbacks, the next clears it and hands off to handleSuspension, and a third starts
            // the cycle again.
            if (session.suspendPending) {
                session.suspendPending = false;
                ConnectionSession.handleSuspension(session, cause);
            } else {
                session.suspendPending = true;
                ((ClientCallbacks) session.callbacks).onConnectionSuspended(cause);
            }
        } finally {
            reentrantLock2.unlock();
        }
    }

    @Override
    public long skipBytes(long byteCount) throws IOException {
        // A negative count skips nothing and returns 0.
        if (byteCount < 0) return 0;

        long remaining = byteCount;

        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skip = inputStream.skip(remaining);
            // When skip makes no progress, a single read tells end of stream apart from a stalled
            // skip: -1 stops the loop, any other byte counts as skipped. Example: asking for 10
            // where skip returns 4, then 0 with the read yielding a byte, then 5, leaves remaining
            // at 0 and returns 10.
            if (skip > 0) {
                remaining -= skip;
            } else if (inputStream.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }

        // The result is the number of bytes actually passed over; it is smaller than byteCount
        // only when the stream ended first.
        return byteCount - remaining;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }

    @Override
    public void onFailed(ConnectionStatus status) {
        ConnectionSession session = (ConnectionSession) target;
        ReentrantLock reentrantLock = (ReentrantLock) session.lock;
        ReentrantLock reentrantLock2 = (ReentrantLock) session.lock;
        reentrantLock.lock();
        try {
            // The failure status is stored and refreshConnection called while the lock is held, so
            // the refresh sees the status just set.
            session.status = status;
            ConnectionSession.refreshConnection(session);
            reentrantLock2.unlock();
        } catch (Throwable th) {
            reentrantLock2.unlock();
            throw th;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        ConnectionSession session = (ConnectionSession) target;
        ReentrantLock reentrantLock = (ReentrantLock) session.lock;
        ReentrantLock reentrantLock2 = (ReentrantLock) session.lock;
        reentrantLock.lock();
        try {
            // Marks the session connected under the same lock before refreshing, mirroring
            // onFailed.
            session.status = ConnectionStatus.CONNECTED;
            ConnectionSession.refreshConnection(session);
            reentrantLock2.unlock();
        } catch (Throwable th) {
            reentrantLock2.unlock();
            throw th;
        }
    }

    @Override
    public void deliverResult(Bundle bundle) {
        ((EventLoggerImpl) (EventLogger) target).logEvent("clx", "_ae", bundle);
    }

    /**
     * onStart, onStop and onDestroy all fire the same trigger, so any of these lifecycle events
     * sets it off.
     */
    @Override
    public void onStart() {
        ((Trigger) target).fire();
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        boolean encoded;
        InputStream inputStream = (InputStream) obj;
        Um arrayPool = (Um) target;
        // A 65536-byte buffer is obtained from the target through d; h receives the same buffer on
        // both the normal and the throwing path, after the output stream has been closed.
        byte[] buffer = (byte[]) arrayPool.d(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    // Copies chunk by chunk until read returns -1; each write uses only the count
                    // actually read, so a short final chunk writes no stale bytes from the
                    // previous one.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.close();
                encoded = true;
            } catch (IOException e2) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e2);
                }
                encoded = false;
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.h(buffer);
            throw th;
        }
        // On success the stream was already closed above; closing a FileOutputStream a second time
        // does nothing.
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
        }
        arrayPool.h(buffer);
        return encoded;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    @Override
    public short readUnsignedByte() throws IOException {
        int read = ((InputStream) target).read();
        // End of stream is signalled by EndOfDataException rather than a return value, so callers
        // always get a value from 0 to 255.
        if (read == -1) {
            throw new EndOfDataException();
        }
        return (short) read;
    }

    public void handleUncaughtException(SettingsSource settings, Thread thread, Throwable th) {
        CrashController controller = (CrashController) this.target;
        // Holding the controller's monitor serialises concurrent uncaught exceptions, so each is
        // handled fully before the next begins.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The task receives the crash time taken here, and the crashing thread blocks in
            // TaskAwaiter.await until it ends; a timeout or any other Exception is only logged,
            // not rethrown.
            TaskResult result = controller.backgroundWorker.executor.submit(
                    new ExceptionHandlingTask(controller, currentTimeMillis, th, thread, settings));
            try {
                TaskAwaiter.await(result);
            } catch (TimeoutException e2) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    @Override
    public void onStop() {
        ((Trigger) target).fire();
    }

    @Override
    public SourceLoader build(LoaderRegistry registry) {
        // Types 19 and 22 pass this delegate itself as the factory the loader is built with; type
        // 20 expects a LoaderCache target and every other type an A_2 target, matching what the
        // int constructor creates for types 20 and 23.
        switch (type) {
            case 19: {
                return new AssetSourceLoader((AssetManager) target, 0, this);
            }
            case 20: {
                return new KeyedLoader((LoaderCache) target, 1);
            }
            case 22: {
                return new UriSourceLoader(this);
            }
            default: {
                return new CachedSourceLoader((A_2) target);
            }
        }
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Java evaluates the left call first, so the first byte read is the high one: bytes 0x01
        // then 0x02 give 258.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public void onAdClosed() {
        Activity_Splash splash = (Activity_Splash) target;
        // Opens the main screen and finishes the splash activity so pressing back does not return
        // to it.
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }

    @Override
    public void onResult(Object obj) {
        // The result is dropped when the adapter has no listener set.
        Listener resultListener = (Listener) ((ItemAdapter) target).listener;
        if (resultListener != null) {
            resultListener.onEvent(obj);
        }
    }

    @Override
    public int readBytes(int length, byte[] buffer) throws IOException {
        int total = 0;
        int count = 0;
        // Keeps reading into the buffer at offset total until length bytes have arrived or the
        // stream ends. Example: length 8 with reads of 5 and then -1 returns 5.
        while (total < length && (count = ((InputStream) target).read(buffer, total, length - total)) != -1) {
            total += count;
        }
        // EndOfDataException is thrown only when the very first read hits end of stream; a length
        // of 0 skips the loop and returns 0.
        if (total != 0 || count != -1) {
            return total;
        }
        throw new EndOfDataException();
    }

    @Override
    public Object get() {
        DependencyHolder holder = (DependencyHolder) target;
        // Each call builds a new CombinedValue from the holder's first and second values.
        return new CombinedValue((ServiceConfig) holder.first, (StorageConfig) holder.second);
    }

    @Override
    public void p(Object obj) {
        SignalResult result = (SignalResult) obj;
        AdLog.debug("Initialized webview successfully for SDKCore.");
        y7 enabledFlag = D7.q9;
        FlagConfig config = FlagConfig.INSTANCE;
        // The success event and the initialized flag are set only when the boolean read through
        // D7.q9 is true; otherwise only the debug log happens.
        if (((Boolean) config.flags.read(enabledFlag)).booleanValue()) {
            SignalGenerator generator = (SignalGenerator) target;
            EventReports.record(generator.eventSink, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get())));
            generator.initialized.set(true);
        }
    }

    @Override
    public void r(Throwable th) {
        ServiceRegistry.INSTANCE.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) this.target;
        // The failure event carries the exception message and the retry count as it stands before
        // this failure is counted.
        EventReports.record(generator.eventSink, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get())));
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        y7 enabledFlag = D7.q9;
        FlagConfig config = FlagConfig.INSTANCE;
        // Retry while the configured attempt limit is not reached
        if (((Boolean) config.flags.read(enabledFlag)).booleanValue() && !generator.initialized.get() && generator.retryCount.getAndIncrement() < ((Integer) config.flags.read(D7.r9)).intValue()) {
            // Another attempt starts only while the flag is on and no success has been recorded;
            // getAndIncrement compares the old count, so with a limit of 3 the failures seen at
            // counts 0, 1 and 2 retry and the next one stops.
            generator.initializeWebView();
        }
    }

    @Override
    public void t(String str, int i2, String str2, boolean z) {
        Ie ie = ((OverlayController) target).overlayView;
        // When there is no overlay view the call does nothing.
        if (ie != null) {
            ie.X();
        }
    }

    @Override
    public void onDestroy() {
        ((Trigger) target).fire();
    }

    public J_2 viewModelFor(Class cls) {
        KClassRef classRef = ClassRefs.of(cls);
        Class jClass = classRef.jClass;
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        // Local and anonymous classes get no name here and are rejected below.
        if (!anonymousClass && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap kotlinNames = KClassRef.KOTLIN_NAMES;
            // A primitive array uses the mapped component name plus Array; an unmapped primitive
            // component or any other array falls back to kotlin.Array.
            if (array) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) kotlinNames.get(componentType.getName());
                    if (primitiveName != null) {
                        name = primitiveName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                // A non-array class uses its KOTLIN_NAMES entry if one exists, otherwise its
                // canonical Java name.
                name = (String) kotlinNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Example: a class com.x.Foo with no mapped name is looked up under the default-key prefix
        // followed by com.x.Foo.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
        return ((ModelProvider) target).get(classRef, key);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        // Without a listener on the action menu view, the selection is reported as unhandled.
        MenuItemClickListener clickListener = ((ActionMenuView) target).O;
        if (clickListener == null) {
            return false;
        }
        // The listener is cast to MultiTypeDelegate wrapping a Toolbar; the loop stops at the
        // first provider entry whose handleSelection returns true. Iterating a
        // CopyOnWriteArrayList walks a snapshot, so providers added or removed meanwhile do not
        // disturb the loop.
        Iterator it = ((CopyOnWriteArrayList) ((Toolbar) ((MultiTypeDelegate) clickListener).target).V.r).iterator();
        while (it.hasNext()) {
            if (((MenuProviderEntry) it.next()).provider.handleSelection()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menuModel) {
        A_2 a_2 = ((ActionMenuView) target).J;
        // The mode change is forwarded only when J is non-null.
        if (a_2 != null) {
            a_2.x(menuModel);
        }
    }

    public MultiTypeDelegate(int type) {
        this.type = type;
        // Types 20 and 23 create the targets that build expects for them; every other type gets an
        // empty ConcurrentHashMap.
        switch (type) {
            case 20:
                this.target = new LoaderCache(7);
                return;
            case 23:
                this.target = new A_2(18);
                return;
            default:
                this.target = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                return;
        }
    }

    public MultiTypeDelegate(A_2 source) {
        this.type = 9;
        // The source map is copied before wrapping, so later changes to source.p do not show
        // through this read-only view.
        this.target = Collections.unmodifiableMap(new HashMap<>((HashMap) source.p));
    }

    public MultiTypeDelegate(L_2 store, K_2 factory) {
        this.type = 6;
        NoExtras extras = NoExtras.INSTANCE;
        // Type 6 wraps the store and factory in a ModelProvider with no extras, which viewModelFor
        // then queries.
        ModelProvider provider = new ModelProvider(store, factory, extras);
        this.target = provider;
    }

    public MultiTypeDelegate(TextView view) {
        this.type = 10;
        // Type 10 wraps the TextView in a TextViewHelper.
        this.target = new TextViewHelper(view);
    }
}
