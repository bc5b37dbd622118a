/*
 * Records, for each comic, the episode the user last read and its order, in a row keyed by the
 * comic's id.
 */
package com.syvonex.mobile.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Holds the history of each comic, that is, what last episode the user has read.
 * 
 */
@DatabaseTable
public class ComicHistory {

    /**
     * comicId is the primary key, so the table holds at most one history row per comic.
     */
    @DatabaseField(id = true)
    private String comicId;

    @DatabaseField
    private String episodeId;

    /**
     * Primitive int, so an unset order is stored as 0.
     */
    @DatabaseField
    private int order;

    public String getComicId() {
        return comicId;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
