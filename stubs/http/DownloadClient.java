package http;

import okhttp3.OkHttpClient;

/** Stand-in for OkHttp's client. */
public final class DownloadClient {
    public final OkHttpClient http = new OkHttpClient();
}
