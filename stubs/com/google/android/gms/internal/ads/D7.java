/** Stand-in for the Ads SDK's flag list: the web view signal-collection flags. */
package com.google.android.gms.internal.ads;

public final class D7 {
    public static final y7 q9 = new y7("signals.webview_init.enabled", Boolean.TRUE);
    public static final y7 r9 = new y7("signals.webview_init.max_retries", 3);
}
