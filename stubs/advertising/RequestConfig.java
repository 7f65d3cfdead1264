/** Stand-in for the Ads SDK's ad request (the stand-in ad takes no options). */
package advertising;

import config.RequestOptions;

public final class RequestConfig {
    public RequestConfig(RequestOptions options) {
    }
}
