/** Stand-in for OkHttp's request: url, method, headers, body and tags. */
package download;

import http.HeaderList;
import http.ParsedUrl;
import java.util.Map;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class DownloadRequest {
    public final Request request;

    public DownloadRequest(ParsedUrl url, String method, HeaderList headers, RequestBody body, Map tags) {
        Request.Builder b = new Request.Builder().url(url.url).headers(headers.headers).method(method, body);
        tags.forEach((type, tag) -> b.tag((Class) type, tag));
        request = b.build();
    }
}
