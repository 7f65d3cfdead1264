/** Stand-in for the HTTP client's call, over an OkHttp call: e() enqueues it, its answer comes on the main thread. */
package calls;

import android.os.Handler;
import android.os.Looper;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class PendingCall<T> {
    public final HttpCall call;

    public PendingCall(Call raw) {
        call = new HttpCall(raw);
    }

    public void e(HttpCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        call.raw.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.onFailure(call, e));
            }

            @Override
            public void onResponse(Call c, Response r) {
                String text;
                try {
                    text = r.body().string();
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                }
                HttpResponse response = new HttpResponse(r, r.isSuccessful() ? text : null, r.isSuccessful() ? null : text);
                main.post(() -> callback.onResponse(call, response));
            }
        });
    }
}
