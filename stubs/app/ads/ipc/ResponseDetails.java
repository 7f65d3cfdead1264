package app.ads.ipc;

/** Stand-in for the Ads SDK's response details. */
public final class ResponseDetails {
}
