/** Stand-in for the Ads SDK's future callback: p on success, r on failure. */
package com.google.android.gms.internal.ads;

public interface Bw {
    void p(Object result);

    void r(Throwable error);
}
