package com.syvonex.mobile.entities;

/**
 * A recently viewed comic as a slide-menu slot shows it: cover, title and the episode order.
 */
public class Recents {

    private String image;
    private String title;
    private int order;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getOrder() {
        return order;
    }
}
