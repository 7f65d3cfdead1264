/** Stand-in for OkHttp's URL builder: parse a URL, then build it. */
package http;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    HttpUrl url;

    public void parse(ParsedUrl base, String input) {
        url = HttpUrl.get(input);
    }

    public ParsedUrl build() {
        return new ParsedUrl(url);
    }
}
