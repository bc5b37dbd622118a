package com.syvonex.mobile.entities;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One episode as the legacy API sends it (GET /episode/{id}), the fields its rows and the reader
 * menu show.
 */
public class Episode {

    @JsonProperty("id")
    private String episodeId;
    @JsonProperty("title")
    private String title;
    @JsonProperty("cover_picture_image")
    private String coverPictureImage;
    @JsonProperty("publish_date")
    private String publishDate;
    @JsonProperty("n_likes")
    private String nLikes;

    public String getEpisodeId() {
        return episodeId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPictureImage() {
        return coverPictureImage;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getnLikes() {
        return nLikes;
    }
}
