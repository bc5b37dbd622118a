package com.talbedor.sdk.ui.screen.marketplace;

/**
 * What an item tile shows: id, name and image; getColor is the image URL. The item view reads the
 * same values as getId, getTitle, getDescription and getImageUrl.
 */
interface CategoryInfo {

    int getCategoryId();

    String getName();

    String getDisplayName();

    String getColor();

    default int getId() {
        return getCategoryId();
    }

    default String getTitle() {
        return getName();
    }

    default String getDescription() {
        return getDisplayName();
    }

    default String getImageUrl() {
        return getColor();
    }
}
