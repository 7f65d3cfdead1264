/** Stand-in for the Ads SDK's adapter status parcel: adapter name a, ready flag b. */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class L9 implements Parcelable {
    public final String a;
    public final boolean b;

    public L9(String a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public static final Creator<L9> CREATOR = new Creator<L9>() {
        public L9 createFromParcel(Parcel p) {
            return new L9(p.readString(), p.readInt() != 0);
        }

        public L9[] newArray(int n) {
            return new L9[n];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p, int flags) {
        p.writeString(a);
        p.writeInt(b ? 1 : 0);
    }
}
