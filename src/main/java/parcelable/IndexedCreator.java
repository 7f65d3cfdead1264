/*
 * Rebuilds a Sticker from a Parcel by reading its file name, keyword list and size, and makes
 * Sticker arrays.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.sticker.Sticker;

/** Parcel creator; kind 24 is Sticker's, reading what Sticker.writeToParcel writes. */
public final class IndexedCreator implements Parcelable.Creator {
    /**
     * kind is ignored; every instance makes Stickers.
     */
    public IndexedCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Sticker sticker = new Sticker();
        // The reads must keep this order, or later fields get the wrong values.
        sticker.fileName = parcel.readString();
        sticker.keywords = parcel.createStringArrayList();
        sticker.size = parcel.readLong();
        return sticker;
    }

    @Override
    public Object[] newArray(int size) {
        return new Sticker[size];
    }
}
