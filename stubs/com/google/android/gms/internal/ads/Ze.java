/** Stand-in for the Ads SDK's overlay event listener. */
package com.google.android.gms.internal.ads;

public interface Ze {
    void t(String name, int code, String info, boolean flag);
}
