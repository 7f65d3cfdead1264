package network;

import ads.ContentService;

import calls.PendingCall;

import java.lang.reflect.Proxy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import requests.GetPath;
import requests.QueryParam;

/** Makes ContentService calls: a GET of the method's @GetPath under baseUrl(), its @QueryParam arguments as the query. */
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

    public Object createService() {
        return Proxy.newProxyInstance(ContentService.class.getClassLoader(), new Class[]{ContentService.class}, (proxy, method, args) -> {
            HttpUrl.Builder url = HttpUrl.get(baseUrl()).newBuilder(method.getAnnotation(GetPath.class).value());
            for (int i = 0; args != null && i < args.length; i++) {
                if (args[i] != null) {
                    url.addQueryParameter(((QueryParam) method.getParameterAnnotations()[i][0]).value(), (String) args[i]);
                }
            }
            return new PendingCall(client.newCall(new Request.Builder().url(url.build()).build()));
        });
    }
}
