/** Stand-in for the Ads SDK's ad request parcel. */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only contentUrl goes through the parcel, unlike the real request parcel's many fields.
 */
public final class AdRequestParcel implements Parcelable {
    public final String contentUrl;

    public AdRequestParcel(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public static final Creator<AdRequestParcel> CREATOR = new Creator<AdRequestParcel>() {
        public AdRequestParcel createFromParcel(Parcel p) {
            return new AdRequestParcel(p.readString());
        }

        public AdRequestParcel[] newArray(int n) {
            return new AdRequestParcel[n];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p, int flags) {
        p.writeString(contentUrl);
    }
}
