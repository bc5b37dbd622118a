package com.syvonex.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One page image of an episode. Rows are looked up by the plain episodeId column; the
 * publishedEpisode field exists only because PublishedEpisode.images needs a foreign field here,
 * and it stays null for images saved from the server.
 */
@DatabaseTable(tableName = "image")
public class Image {

    /**
     * The server's id is kept when it is set; an image without one gets a new id on insert.
     * Images of an episode are read back in id order, so ids follow the page order.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    private Integer id;

    /**
     * The image URL.
     */
    @DatabaseField
    private String image;

    @SerializedName("episode_id")
    @DatabaseField
    private String episodeId;

    @DatabaseField(foreign = true)
    private PublishedEpisode publishedEpisode;

    public Image() {}

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public PublishedEpisode getPublishedEpisode() {
        return publishedEpisode;
    }

    public void setPublishedEpisode(PublishedEpisode publishedEpisode) {
        this.publishedEpisode = publishedEpisode;
    }
}
