package models;

/** A clickable list item: what its row shows. */
public interface ListItem {
    String imageUrl();

    /** Null for items shown without a name (sticker cells). */
    String title();
}
