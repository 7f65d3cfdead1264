/** Stand-in for OkHttp's parsed URL. */
package http;

import okhttp3.HttpUrl;

public final class ParsedUrl {
    public final HttpUrl url;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
    }
}
