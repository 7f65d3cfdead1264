/** Stand-in for the Ads SDK's holder of the latest response details. */
package shared;

import app.ads.ipc.ResponseDetails;

public final class HomeData {
    public ResponseDetails details;

    public void update(ResponseDetails details) {
        this.details = details;
    }
}
