/** Stand-in for the HTTP client's callback. */
package http;

public interface HttpCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, Throwable t);
}
