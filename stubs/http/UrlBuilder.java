package http;

import okhttp3.HttpUrl;

/** Stand-in for OkHttp's URL builder: parse a URL (against base when given), then build it. */
public final class UrlBuilder {
    HttpUrl url;

    public void parse(ParsedUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
    }

    public ParsedUrl build() {
        return new ParsedUrl(url);
    }
}
