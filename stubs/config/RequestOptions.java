/** Stand-in for the Ads SDK's ad request builder (the stand-in ad takes no options). */
package config;

public final class RequestOptions {
    public RequestOptions(int kind) {
    }
}
