/** Stand-in for the Ads SDK's response details. */
package app.ads.ipc;

public final class ResponseDetails {
}
