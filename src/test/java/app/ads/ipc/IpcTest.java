/*
 * Robolectric tests for the ad IPC glue: a loader proxy calling through to a local stub, the
 * initialization callback stub, ForwardingAdListener, and a request config built from a builder.
 * Binder calls go through transact with parcels that begin with the stub's interface token. Side
 * effects land in a shared log or in lists and are checked afterwards.
 */
package app.ads.ipc;

import static org.junit.Assert.*;

import ads.AdLoadError;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.Gl;
import com.google.android.gms.internal.ads.L9;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.AdState;
import shared.HomeData;

@RunWith(RobolectricTestRunner.class)
public class IpcTest {
    final StringBuilder log = new StringBuilder();

    /**
     * A stub checks the interface token before reading an incoming transaction's arguments, so
     * every hand-built parcel must start with it.
     */
    static Parcel data(android.os.Binder b) {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(b.getInterfaceDescriptor());
        return p;
    }

    @Test
    public void loaderProxyReachesStub() throws RemoteException {
        AdLoaderStub stub = new AdLoaderStub() {
            public String getAdapterClassName() { return "Adapter"; }
            public String getResponseId() { return "id1"; }
            public boolean isLoading() { return true; }
            public void loadAdWithRetry(AdRequestParcel r, int n) { log.append(r.contentUrl).append(n); }
            public void requestAd(AdRequestParcel r) { log.append(r.contentUrl); }
        };
        // The proxy and the stub share one descriptor, so each proxy call lands on the anonymous
        // stub; the log records the URLs and the retry count 3.
        AdLoaderProxy proxy = new AdLoaderProxy(stub, stub.getInterfaceDescriptor(), 0);
        proxy.requestAd(new AdRequestParcel("u1/"));
        proxy.loadAdWithRetry(new AdRequestParcel("u2/"), 3);
        assertEquals("u1/u2/3", log.toString());
        assertEquals("id1", proxy.getResponseId());
        assertTrue(proxy.isLoading());
        assertEquals("Adapter", proxy.getAdapterClassName());
        // The test expects code 6 to be refused with false.
        assertFalse(stub.transact(6, data(stub), Parcel.obtain(), 0));
    }

    @Test
    public void initializationCallsEachListenerOnce() throws RemoteException {
        AdsInitializer init = new AdsInitializer();
        // Marks initialization as running, so the callback's effect on both flags can be seen.
        init.initializing = true;
        List<List> got = new ArrayList<>();
        init.listeners.add(got::add);
        init.listeners.add(got::add);
        InitializationCallbackStub stub = new InitializationCallbackStub(init, 0);
        Parcel d = data(stub);
        // Code 1 carries a typed list of statuses. Afterwards both listeners have received that
        // list once, the listener set is empty, and the state reads initialized.
        d.writeTypedList(Arrays.asList(new L9("Adapter", true)));
        assertTrue(stub.transact(1, d, Parcel.obtain(), 0));
        assertFalse(init.initializing);
        assertTrue(init.initialized);
        assertTrue(init.listeners.isEmpty());
        assertEquals(2, got.size());
        assertEquals("Adapter", ((L9) got.get(1).get(0)).a);
    }

    @Test
    public void initializationOtherActionAndCode() throws Exception {
        Gl gl = new Gl();
        List statuses = new ArrayList();
        // Action 1 wraps a different target; Q1 passes the same list object through, and code 2 is
        // refused.
        InitializationCallbackStub stub = new InitializationCallbackStub(gl, 1);
        stub.Q1(statuses);
        assertSame(statuses, gl.a);
        assertFalse(stub.transact(2, data(stub), Parcel.obtain(), 0));
        for (int action = 0; action < 2; action++) {
            AdsInitializer init = new AdsInitializer();
            Thread t;
            // While the test holds stateLock, ContextRunnable blocks before setting context. The
            // loop spins until the thread is blocked or has ended, and the check runs for both
            // actions.
            synchronized (init.stateLock) {
                t = new Thread(new ContextRunnable(init, RuntimeEnvironment.getApplication(), action));
                t.start();
                while (t.getState() != Thread.State.BLOCKED && t.isAlive()) Thread.yield();
                assertNull(init.context);
            }
            t.join();
            assertNotNull(init.context);
        }
    }

    /**
     * Records each forwarded event as one letter: l loaded, k clicked, c closed, f failed, i
     * impression, o opened.
     */
    AdEventListener recorder() {
        return new AdEventListener() {
            public void onAdClicked() { log.append('k'); }
            public void onAdClosed() { log.append('c'); }
            public void onAdFailedToLoad(AdLoadError e) { log.append('f'); }
            public void onAdImpression() { log.append('i'); }
            public void onAdLoaded() { log.append('l'); }
            public void onAdOpened() { log.append('o'); }
        };
    }

    @Test
    public void forwardsEventsAndResponseDetails() {
        AdState state = new AdState();
        HomeData home = new HomeData();
        state.homeData = home;
        ResponseDetails details = new ResponseDetails();
        // onAdLoaded is expected to copy the manager's details into home.details.
        state.manager = (AdManagerInterface) () -> details;
        ForwardingAdListener f = new ForwardingAdListener(state);
        f.delegate = recorder();
        f.onAdLoaded();
        assertSame(details, home.details);
        f.onAdClicked();
        f.onAdClosed();
        f.onAdFailedToLoad(new AdLoadError());
        f.onAdImpression();
        f.onAdOpened();
        assertEquals("lkcfio", log.toString());
    }

    @Test
    public void noDelegateNoManagerOrRemoteFailure() {
        AdState state = new AdState();
        HomeData home = new HomeData();
        state.homeData = home;
        // With no delegate and no manager, no event may throw, and onAdLoaded sets home.details to
        // null.
        ForwardingAdListener f = new ForwardingAdListener(state);
        home.details = new ResponseDetails();
        f.onAdLoaded();
        assertNull(home.details);
        f.onAdClicked();
        f.onAdClosed();
        f.onAdImpression();
        f.onAdOpened();
        // A manager that throws RemoteException also leaves details null after a failed load.
        state.manager = (AdManagerInterface) () -> { throw new RemoteException(); };
        home.details = new ResponseDetails();
        f.onAdFailedToLoad(new AdLoadError());
        assertNull(home.details);
    }

    @Test
    public void requestConfigViewsBuilderSets() {
        AdRequestBuilder b = new AdRequestBuilder();
        b.keywords.add("k1");
        b.flags = 3;
        // The config is built before k2, u and n are added yet still sees them, so it reads the
        // builder's sets live; its own sets reject add.
        AdRequestConfig c = new AdRequestConfig(b);
        b.keywords.add("k2");
        b.adUnitIds.add("u");
        b.neighboringUrls.add("n");
        assertEquals(new HashSet<>(Arrays.asList("k1", "k2")), c.keywords);
        assertTrue(c.adUnitIds.contains("u") && c.neighboringUrls.contains("n"));
        assertEquals(3, c.flags);
        for (Set s : Arrays.asList(c.keywords, c.adUnitIds, c.neighboringUrls))
            assertThrows(UnsupportedOperationException.class, () -> s.add("x"));
    }
}
