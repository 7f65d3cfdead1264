package config;

/** Stand-in for the Ads SDK's ad request builder (the stand-in ad takes no options). */
public final class RequestOptions {
    public RequestOptions(int kind) {
    }
}
