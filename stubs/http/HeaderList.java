/** Stand-in for OkHttp's headers, from alternating names and values. */
package http;

import okhttp3.Headers;

public final class HeaderList {
    public final Headers headers;

    public HeaderList(String[] namesAndValues) {
        headers = Headers.of(namesAndValues);
    }
}
