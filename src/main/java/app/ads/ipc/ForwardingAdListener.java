/*
 * Relays ad events from an AdState to a replaceable delegate listener. Each relay reads delegate
 * under the activity lock, so it cannot interleave with other code that synchronizes on that lock.
 * A null delegate silently drops the event. Load results, success or failure, first fetch response
 * details from the state's manager and pass them to the state's HomeData, and only then tell the
 * delegate.
 */
package app.ads.ipc;

import android.os.RemoteException;

import ads.AdLoadError;
import logging.AdLog;
import shared.AdState;
import shared.HomeData;

public final class ForwardingAdListener extends AdEventListener {
    public final AdState owner;
    /**
     * The constructor does not set this, so events are dropped until something assigns it.
     */
    public AdEventListener delegate;

    /**
     * Used only as the monitor that guards reads of delegate.
     */
    public final Object activity;

    public ForwardingAdListener(AdState state) {
        this.owner = state;
        this.activity = new Object();
    }

    @Override
    public final void onAdClicked() {
        synchronized (activity) {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        ResponseDetails tags;
        AdState state = owner;
        HomeData adManager = (HomeData) state.homeData;
        AdManagerInterface loader = (AdManagerInterface) state.manager;
        // When there is no manager yet, or the remote call throws, HomeData.update still runs,
        // with null details.
        if (loader == null) {
            tags = null;
        } else {
            try {
                tags = loader.getResponseDetails();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
                tags = null;
            }
        }

        // This runs outside the lock and before the delegate is called, so the delegate sees
        // HomeData already updated.
        adManager.update(tags);

        synchronized (activity) {
            if (delegate != null) {
                delegate.onAdFailedToLoad(error);
            }

        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (activity) {
            if (delegate != null) {
                delegate.onAdClosed();
            }

        }
    }

    @Override
    public final void onAdLoaded() {
        ResponseDetails tags;
        AdState state = owner;
        HomeData adManager = (HomeData) state.homeData;
        AdManagerInterface loader = (AdManagerInterface) state.manager;
        if (loader == null) {
            tags = null;
        } else {
            try {
                tags = loader.getResponseDetails();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
                tags = null;
            }
        }

        adManager.update(tags);

        synchronized (activity) {
            if (delegate != null) {
                delegate.onAdLoaded();
            }

        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (activity) {
            if (delegate != null) {
                delegate.onAdImpression();
            }

        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (activity) {
            if (delegate != null) {
                delegate.onAdOpened();
            }

        }
    }
}
