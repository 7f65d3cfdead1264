package shared;

import app.ads.ipc.ResponseDetails;

/** Stand-in for the Ads SDK's holder of the latest response details. */
public final class HomeData {
    public ResponseDetails details;

    public void update(ResponseDetails details) {
        this.details = details;
    }
}
