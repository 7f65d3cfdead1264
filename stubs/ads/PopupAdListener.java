/** Stand-in for the Ads SDK's ad request, built from a RequestBuilder. */
package ads;

import request.RequestBuilder;

public final class PopupAdListener {
    public final RequestBuilder builder;

    public PopupAdListener(RequestBuilder builder) {
        this.builder = builder;
    }
}
