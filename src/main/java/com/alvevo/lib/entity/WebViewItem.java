/*
 * Parcelable holder of a page title and URL. writeToParcel writes the title and then the URL. The
 * Parcel constructor reads them in that same order, so the two orders must always match.
 */
package com.alvevo.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A web page to show in CHHWebViewActivity: its title and URL.
 */
public class WebViewItem implements Parcelable {
    private String title;
    private String url;

    public WebViewItem() {
    }

    protected WebViewItem(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    /**
     * Android rebuilds parceled items through this public static CREATOR field.
     */
    public static final Creator<WebViewItem> CREATOR = new Creator<WebViewItem>() {
        @Override
        public WebViewItem createFromParcel(Parcel in) {
            return new WebViewItem(in);
        }

        @Override
        public WebViewItem[] newArray(int size) {
            return new WebViewItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title first, then URL, matching the order the Parcel constructor reads.
        dest.writeString(title);
        dest.writeString(url);
    }
}
