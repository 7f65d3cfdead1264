package com.google.android.gms.internal.ads;

/** Stand-in for the Ads SDK's overlay view: X() tells it of an overlay event. */
public interface Ie {
    void X();
}
