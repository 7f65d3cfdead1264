package app.ads.ipc;

/** Stand-in for the Ads SDK's request options sent to an ad loader callback. */
public final class RequestOptions {
}
