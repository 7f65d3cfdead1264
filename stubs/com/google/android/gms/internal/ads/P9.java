/** Stand-in for the Ads SDK's initialization callback interface. */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import java.util.List;

public interface P9 extends IInterface {
    void Q1(List statuses);
}
