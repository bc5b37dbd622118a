package com.syvonex.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of an episode's comments. The app sets the id to the episode id before caching, so
 * there is one row per episode. The comments themselves are not a column: they are stored as
 * CommentDatum rows and put back with setData.
 */
@DatabaseTable(tableName = "comments")
public class Comments {

    @DatabaseField(id = true)
    private String id;

    @SerializedName("current_page")
    @DatabaseField
    private int currentPage;

    @SerializedName("last_page")
    @DatabaseField
    private int lastPage;

    private List<CommentDatum> data = new ArrayList<CommentDatum>();

    public Comments() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public List<CommentDatum> getData() {
        return data;
    }

    public void setData(List<CommentDatum> data) {
        this.data = data;
    }
}
