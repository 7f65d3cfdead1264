package network;

import ads.ContentService;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Makes ContentService calls through Retrofit, under baseUrl(); their answers come on the main thread. */
public final class ApiFactory {
    public static ApiFactory instance;
    public final OkHttpClient client = new OkHttpClient();

    public static ApiFactory getInstance() {
        if (instance == null) {
            instance = new ApiFactory();
        }
        return instance;
    }

    /** The server's base URL: system property stickers.baseUrl, read on each use. */
    public static String baseUrl() {
        return System.getProperty("stickers.baseUrl", "http://stickerhost.example/Admin/");
    }

    public ContentService createService() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(baseUrl()).client(client).callbackExecutor(main::post)
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(ContentService.class);
    }
}
