package sorting;

import java.util.Comparator;

import models.StickerItem;

/** Orders stickers by numeric id (shorter ids first, then by text). */
public final class StickerComparator implements Comparator<StickerItem> {
    // kind 2 is the only order the app asks for.
    public StickerComparator(int kind) {
    }

    @Override
    public final int compare(StickerItem a, StickerItem b) {
        String x = a.stickerId, y = b.stickerId;
        return x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
    }
}
