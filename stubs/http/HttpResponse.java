/** Stand-in for the HTTP client's response: the OkHttp response, its text as body (2xx) or errorBody. */
package http;

import okhttp3.Response;

public final class HttpResponse {
    public final Response raw;
    public final Object body;
    public final String errorBody;

    public HttpResponse(Response raw, Object body, String errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }
}
