/** Stand-in for Glide's ImageView target: gives back the request loading into it. */
package targets;

import requests.LoadRequest;

public final class LoadTarget {
    private final LoadRequest request;

    public LoadTarget(LoadRequest request) {
        this.request = request;
    }

    public LoadRequest getRequest() {
        return request;
    }
}
