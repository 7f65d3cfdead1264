/** Stand-in for the HTTP client's call handle, over an OkHttp call. */
package http;

import okhttp3.Call;

public final class HttpCall {
    public final Call raw;

    public HttpCall(Call raw) {
        this.raw = raw;
    }
}
