/** Stand-in for the Ads SDK's flag: a name and its default value. */
package com.google.android.gms.internal.ads;

public final class y7 {
    public final String name;
    public final Object defaultValue;

    public y7(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
