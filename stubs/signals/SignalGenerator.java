/** Stand-in for the Ads SDK's signal generator: runs the web view setup, tells callback the outcome. */
package signals;

import com.google.android.gms.internal.ads.Bw;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalGenerator {
    public final List<Map<String, String>> eventSink = new CopyOnWriteArrayList<>();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    private final Callable<SignalResult> setup;
    public Bw callback;

    public SignalGenerator(Callable<SignalResult> setup) {
        this.setup = setup;
    }

    public void initializeWebView() {
        SignalResult result;
        try {
            result = setup.call();
        } catch (Exception e) {
            callback.r(e);
            return;
        }
        callback.p(result);
    }
}
