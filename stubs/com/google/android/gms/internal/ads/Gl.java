/** Stand-in for the Ads SDK's holder of adapter statuses: b(list) keeps the latest list as a. */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class Gl {
    public List a;

    public void b(List statuses) {
        a = statuses;
    }
}
