/** Stand-in for the Ads SDK's request options sent to an ad loader callback. */
package app.ads.ipc;

public final class RequestOptions {
}
