/*
 * Holds one home slider's ids, image URL and name. As a list item it shows sliderImage, with
 * sliderName as its title.
 */
package models;

/** A home slider; tapping it opens the category it names. */
public final class SliderItem implements ListItem {
    public final String categoryId, sliderId, sliderImage, sliderName;

    /**
     * Each argument goes to the field of the same name, with no checks.
     */
    public SliderItem(String categoryId, String sliderId, String sliderImage, String sliderName) {
        this.categoryId = categoryId;
        this.sliderId = sliderId;
        this.sliderImage = sliderImage;
        this.sliderName = sliderName;
    }

    @Override
    public final String imageUrl() {
        return sliderImage;
    }

    @Override
    public final String title() {
        return sliderName;
    }
}
