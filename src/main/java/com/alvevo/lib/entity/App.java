package com.alvevo.lib.entity;

/**
 * An entry of the "our apps" list: a store package name, or a web page URL.
 */
public class App {

    /**
     * The app that opens the list. It travels in an intent as its ordinal, so the order stays.
     */
    public enum Type {
        CHOPCHAT, FOTOKU, CLIPSTER, SYVONEX, LEGATALK, RADYO, KUNGFOOD
    }

    private String name;
    private String slug;
    private String packageName;
    private String url;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
