package com.google.android.gms.internal.ads;

import android.os.IInterface;
import java.util.List;

/** Stand-in for the Ads SDK's initialization callback interface. */
public interface P9 extends IInterface {
    void Q1(List statuses);
}
