package model;

import models.ListItem;

/** A home category; it opens the category viewer on its sub-categories. */
public final class Category implements ListItem {
    public final String id, name, image;
    public final boolean isTelegram;

    public Category(String id, String name, String image, boolean isTelegram) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.isTelegram = isTelegram;
    }

    @Override
    public final String imageUrl() {
        return image;
    }

    @Override
    public final String title() {
        return name;
    }
}
