/** Stand-in for OkHttp's client. */
package http;

import okhttp3.OkHttpClient;

public final class DownloadClient {
    public final OkHttpClient http = new OkHttpClient();
}
