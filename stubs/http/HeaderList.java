package http;

import okhttp3.Headers;

/** Stand-in for OkHttp's headers, from alternating names and values. */
public final class HeaderList {
    public final Headers headers;

    public HeaderList(String[] namesAndValues) {
        headers = Headers.of(namesAndValues);
    }
}
