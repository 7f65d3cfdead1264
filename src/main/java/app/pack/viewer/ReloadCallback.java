/*
 * Retry listener that ResponseCallback hands to LoadingHelper.showRetry; each event asks the
 * owner's MainActivity to load the main data again. The action value marks which failure created
 * it, and every value triggers the same reload.
 */
package app.pack.viewer;

import callback.Listener;

public final class ReloadCallback implements Listener {
    public final ResponseCallback owner;
    public final int action;

    public ReloadCallback(ResponseCallback owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object future) {
        switch (action) {
            case 0:
                owner.activity.loadMainData();
                break;
            case 1:
                owner.activity.loadMainData();
                break;
            default:
                owner.activity.loadMainData();
                break;
        }
    }
}
