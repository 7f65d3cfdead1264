/*
 * Holds one sticker's id, image URL and owning sub-category id. As a list item it shows only the
 * image, with a null title.
 */
package models;

/** One sticker of a pack's list. */
public final class StickerItem implements ListItem {
    public final String stickerId, stickerImage, subCategoryId;

    public StickerItem(String stickerId, String stickerImage, String subCategoryId) {
        this.stickerId = stickerId;
        this.stickerImage = stickerImage;
        this.subCategoryId = subCategoryId;
    }

    /**
     * Returns the same value as the public stickerId field.
     */
    public final String getStickerId() {
        return stickerId;
    }

    @Override
    public final String imageUrl() {
        return stickerImage;
    }

    @Override
    public final String title() {
        return null;
    }
}
