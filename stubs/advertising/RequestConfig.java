package advertising;

import config.RequestOptions;

/** Stand-in for the Ads SDK's ad request (the stand-in ad takes no options). */
public final class RequestConfig {
    public RequestConfig(RequestOptions options) {
    }
}
