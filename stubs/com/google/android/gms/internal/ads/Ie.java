/** Stand-in for the Ads SDK's overlay view: X() tells it of an overlay event. */
package com.google.android.gms.internal.ads;

public interface Ie {
    void X();
}
