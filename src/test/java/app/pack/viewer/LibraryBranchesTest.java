/*
 * Robolectric tests for MultiTypeDelegate and ViewAnimatorListener, each call checking one role:
 * byte reading, stream encoding, fetcher and loader factories, crash-report startup and
 * uncaught-exception handling, connection and signal callbacks, menu and view-model hooks, adapter
 * results and animator modes. The d helper wraps a target with kind 0; the loader cases pass kinds
 * 19 to 23 instead.
 */
package app.pack.viewer;

import static org.junit.Assert.*;

import adapters.ItemAdapter;
import android.content.*;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import androidx.appcompat.widget.*;
import androidx.lifecycle.*;
import appsettings.AppSettings;
import cache.CombinedValue;
import callback.Listener;
import com.bumptech.glide.load.data.*;
import com.google.android.gms.internal.ads.*;
import config.FlagConfig;
import crash.*;
import diskutil.StorageConfig;
import encoder.EncodeOptions;
import events.EventLoggerImpl;
import holder.DependencyHolder;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import loader.*;
import menu.MenuModel;
import menuhost.MenuProviderEntry;
import modelloader.CachedSourceLoader;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import overlay.*;
import reader.EndOfDataException;
import services.ServiceRegistry;
import session.ConnectionSession;
import signals.*;
import startup.StartupState;
import status.*;
import trigger.Trigger;

@RunWith(RobolectricTestRunner.class)
public class LibraryBranchesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Context ctx = RuntimeEnvironment.getApplication();

    static MultiTypeDelegate d(Object target) {
        return new MultiTypeDelegate(target, 0);
    }

    @Test
    public void readsAndSkipsBytes() throws IOException {
        // Reads are big-endian: FF gives 255 unsigned and 12 34 gives 0x1234, leaving three bytes.
        MultiTypeDelegate r = d(new ByteArrayInputStream(new byte[]{(byte) 0xFF, 0x12, 0x34, 1, 2, 3}));
        assertEquals(255, r.readUnsignedByte());
        assertEquals(0x1234, r.readUnsignedShort());
        byte[] buf = new byte[8];
        // Asking for 8 with 3 left returns 3; any read after that throws EndOfDataException.
        assertEquals(3, r.readBytes(8, buf));
        assertEquals(3, buf[2]);
        assertThrows(EndOfDataException.class, () -> r.readBytes(4, buf));
        assertThrows(EndOfDataException.class, r::readUnsignedShort);
        // Every other skip on this stream returns 0, so skipBytes has to retry. Skipping 3 of 5
        // leaves 2, a request for 10 yields 2, and a negative count yields 0.
        MultiTypeDelegate s = d(new FilterInputStream(new ByteArrayInputStream(new byte[5])) {
            int calls;
            @Override public long skip(long n) throws IOException {
                return calls++ % 2 == 0 ? 0 : super.skip(1);
            }
        });
        assertEquals(0, s.skipBytes(-4));
        assertEquals(3, s.skipBytes(3));
        assertEquals(2, s.skipBytes(10));
    }

    @Test
    public void encodesThroughPooledBuffer() throws IOException {
        Um pool = new Um();
        // 70000 bytes exceed one 65536-byte buffer, so encode must loop; the last byte is 7, so a
        // truncated copy fails the compare.
        byte[] buf = new byte[65536], data = new byte[70000];
        data[69999] = 7;
        pool.h(buf);
        File file = tmp.newFile();
        assertTrue(d(pool).encode(new ByteArrayInputStream(data), file, new EncodeOptions()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertSame(buf, pool.d(65536, byte[].class));
        pool.h(buf);
        // A path under a regular file cannot be opened, so encode returns false; both times d
        // afterwards returns the array handed to h beforehand.
        assertFalse(d(pool).encode(new ByteArrayInputStream(data), new File(file, "x"), new EncodeOptions()));
        assertSame(buf, pool.d(65536, byte[].class));
    }

    @Test
    public void fetcherAndLoaderFactories() {
        ContentResolver resolver = ctx.getContentResolver();
        AssetManager assets = ctx.getAssets();
        Uri uri = Uri.parse("content://p/1");
        a_2 uf = (a_2) d(resolver).createFetcher(uri);
        assertTrue(uf.resolver == resolver && uf.uri == uri);
        k_2 af = (k_2) d(assets).createFetcher(assets, "tray.png");
        assertTrue(af.assets == assets && af.path.equals("tray.png"));

        LoaderRegistry reg = new LoaderRegistry();
        // Kinds 19, 20, 22 and 23 each build a different loader, holding the delegate or its
        // target as factory, cache or source.
        MultiTypeDelegate f = new MultiTypeDelegate(assets, 19);
        AssetSourceLoader l19 = (AssetSourceLoader) f.build(reg);
        assertTrue(l19.assets == assets && l19.factory == f);
        f = new MultiTypeDelegate(20);
        assertSame(f.target, ((KeyedLoader) f.build(reg)).cache);
        f = new MultiTypeDelegate(resolver, 22);
        assertSame(f, ((UriSourceLoader) f.build(reg)).factory);
        f = new MultiTypeDelegate(23);
        assertSame(f.target, ((CachedSourceLoader) f.build(reg)).source);
    }

    @Test
    public void crashlyticsStartupAndUncaught() throws Exception {
        CrashController c = new CrashController();
        c.crashes.add("old crash");
        MultiTypeDelegate startup = d(new StartupState(c));
        // A null settings value still completes the task, but it logs a warning and leaves the
        // unsent-reports result pending.
        assertTrue(startup.then(null).isDone());
        assertTrue(logged(Log.WARN, "Received null app settings"));
        assertFalse(c.unsentReportsResult.isDone());
        assertTrue(startup.then(new AppSettings()).isDone());
        // Waiting on an empty job lets earlier background work finish before the sent crash is
        // checked.
        c.backgroundWorker.executor.submit(() -> null).get();
        assertEquals(List.of("old crash"), c.reportSender.sent);
        assertTrue(c.unsentReportsResult.isDone());

        MultiTypeDelegate handler = d(c);
        Thread t = new Thread("io");
        // The second supplier throws IOException, which is expected to be logged as an error
        // rather than thrown.
        handler.handleUncaughtException(AppSettings::new, t, new IllegalStateException());
        handler.handleUncaughtException(() -> { throw new IOException(); }, t, new RuntimeException());
        assertTrue(logged(Log.ERROR, "Error handling uncaught exception"));
        CountDownLatch gate = new CountDownLatch(1);
        // A 100 ms timeout makes the blocked supplier time out; finally restores 4000 and opens
        // the latch so the waiting thread can end.
        TaskAwaiter.timeoutMillis = 100;
        try {
            handler.handleUncaughtException(() -> { gate.await(); return null; }, t, new RuntimeException());
        } finally {
            TaskAwaiter.timeoutMillis = 4000;
            gate.countDown();
        }
        assertTrue(logged(Log.ERROR, "Timed out"));
    }

    /**
     * Searches Robolectric's captured log under the crash reporter's tag for the given level and a
     * message containing text.
     */
    static boolean logged(int type, String text) {
        return ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(i -> i.type == type && i.msg.contains(text));
    }

    @Test
    public void connectionSessionCallbacks() {
        List<Integer> told = new ArrayList<>();
        ConnectionSession s = new ConnectionSession(told::add);
        MultiTypeDelegate cb = d(s);
        cb.onConnected(null);
        assertTrue(s.connected && s.status == ConnectionStatus.CONNECTED);
        ConnectionStatus failed = new ConnectionStatus(7);
        cb.onFailed(failed);
        assertFalse(s.connected || s.status != failed);
        cb.onConnected(null);
        // The first suspend only sets suspendPending. The second, with cause 3, disconnects, sets
        // status code 3 and leaves the lock free, and the listener hears only 2.
        cb.onSuspended(2);
        assertTrue(s.suspendPending && s.connected);
        cb.onSuspended(3);
        assertEquals(List.of(2), told);
        assertFalse(s.suspendPending || s.connected || s.status.code != 3 || s.lock.isLocked());
    }

    @Test
    public void signalCollectionCallbacks() {
        // Both collections sit on static INSTANCE objects, so finally clears the flags to keep
        // other tests unaffected.
        Map<y7, Object> flags = FlagConfig.INSTANCE.flags.values;
        List<String> errors = ServiceRegistry.INSTANCE.errorReporter.reports;
        try {
            SignalGenerator ok = new SignalGenerator(SignalResult::new);
            ok.callback = d(ok);
            // With D7.q9 false the generator stays uninitialized and emits nothing; with true it
            // emits an sgs action.
            flags.put(D7.q9, false);
            ok.initializeWebView();
            assertFalse(ok.initialized.get() || !ok.eventSink.isEmpty());
            flags.put(D7.q9, true);
            ok.initializeWebView();
            assertEquals("sgs", ok.eventSink.get(0).get("action"));
            assertTrue(ok.initialized.get());

            SignalGenerator bad = new SignalGenerator(() -> { throw new IOException("no webview"); });
            bad.callback = d(bad);
            // A throwing supplier yields three events and three error reports; the third event
            // carries the message and the D7.r9 value as the text 2.
            flags.put(D7.r9, 2);
            errors.clear();
            bad.initializeWebView();
            assertEquals(3, bad.eventSink.size());
            assertEquals("no webview", bad.eventSink.get(2).get("sgf_reason"));
            assertEquals("2", bad.eventSink.get(2).get("sgi_rn"));
            assertEquals(3, errors.size());
        } finally {
            flags.clear();
        }
    }

    @Test
    public void otherCallbacks() {
        int[] n = new int[2];
        MultiTypeDelegate t = d(new Trigger(() -> n[0]++));
        t.onStart();
        t.onStop();
        t.onDestroy();
        assertEquals(3, n[0]);

        EventLoggerImpl log = new EventLoggerImpl();
        Bundle params = Bundle.EMPTY;
        d(log).deliverResult(params);
        assertTrue(log.events.get(0).first.equals("clx:_ae") && log.events.get(0).second == params);

        ServiceConfig sc = new ServiceConfig();
        StorageConfig st = new StorageConfig();
        CombinedValue v = (CombinedValue) d(new DependencyHolder(sc, st)).get();
        assertTrue(v.service == sc && v.storage == st);

        OverlayController oc = new OverlayController();
        // Without overlayView the close call does nothing; once one is set, the same call runs it
        // once.
        d(oc).t("close", 0, null, false);
        oc.overlayView = () -> n[1]++;
        d(oc).t("close", 0, null, false);
        assertEquals(1, n[1]);

        ActionMenuView amv = new ActionMenuView(ctx);
        MenuModel m = new MenuModel();
        // Selection returns false with no toolbar attached, and true only once some menu provider
        // returns true.
        assertFalse(d(amv).onMenuItemSelected(m, null));
        Toolbar bar = new Toolbar(ctx);
        amv.O = d(bar);
        bar.V.r.add(new MenuProviderEntry(() -> false));
        assertFalse(d(amv).onMenuItemSelected(m, null));
        bar.V.r.add(new MenuProviderEntry(() -> true));
        assertTrue(d(amv).onMenuItemSelected(m, null));
        // The first call must cope with amv.J being null; the second must leave m in amv.J.mode.
        d(amv).onMenuModeChange(m);
        amv.J = new A_2(0);
        d(amv).onMenuModeChange(m);
        assertSame(m, amv.J.mode);

        L_2 store = new L_2();
        MultiTypeDelegate models = new MultiTypeDelegate(store, cls -> new J_2());
        for (Class c : new Class[]{J_2.class, int[].class, Integer[].class, String.class}) models.viewModelFor(c);
        // Keys are the default-key prefix plus a class name, with int[], Integer[] and String
        // given their Kotlin names.
        String k = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
        assertEquals(Set.of(k + "androidx.lifecycle.J_2", k + "kotlin.IntArray", k + "kotlin.Array", k + "kotlin.String"),
                store.map.keySet());
        class Local extends J_2 {}
        // Local and anonymous classes have no canonical name, and viewModelFor rejects both.
        assertThrows(IllegalArgumentException.class, () -> models.viewModelFor(Local.class));
        assertThrows(IllegalArgumentException.class, () -> models.viewModelFor(new J_2() {}.getClass()));

        ItemAdapter adapter = new ItemAdapter(1);
        List<Object> clicked = new ArrayList<>();
        // A result that arrives before a listener is set is dropped, so only b is recorded.
        d(adapter).onResult("a");
        adapter.listener = (Listener) clicked::add;
        d(adapter).onResult("b");
        assertEquals(List.of("b"), clicked);
    }

    @Test
    public void animatorListenerModes() {
        OverlayControls controls = new OverlayControls(ctx);
        // Kind 1 disables the controls and their button during an animation and re-enables both on
        // end or cancel.
        ViewAnimatorListener fade = new ViewAnimatorListener(controls, 1);
        fade.onAnimationStart(null);
        assertFalse(controls.isEnabled() || controls.button.isEnabled());
        fade.onAnimationEnd(null);
        assertTrue(controls.isEnabled() && controls.button.isEnabled());
        fade.onAnimationStart(null);
        fade.onAnimationCancel(null);
        assertTrue(controls.isEnabled() && controls.button.isEnabled());

        ActionBarOverlayLayout layout = new ActionBarOverlayLayout(ctx);
        // Kind 2 clears the layout's L and y on end and on cancel alike.
        ViewAnimatorListener hide = new ViewAnimatorListener(layout, 2);
        for (int i = 0; i < 2; i++) {
            layout.L = layout.animate();
            layout.y = true;
            if (i == 0) hide.onAnimationEnd(null); else hide.onAnimationCancel(null);
            assertFalse(layout.L != null || layout.y);
        }
    }
}
