package com.syvonex.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The main genre of a comic, shown above its title in the genre's colour.
 */
@DatabaseTable(tableName = "principal_category")
public class PrincipalCategory {

    /**
     * Generated for the same reason as Artist.id (Comic.principalCategory uses foreignAutoCreate);
     * the server's id is kept when it is set.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    private Integer id;

    @DatabaseField
    private String title;

    /**
     * Hex colour without the leading '#', for example "FF5722".
     */
    @SerializedName("background_color")
    @DatabaseField
    private String backgroundColor;

    public PrincipalCategory() {}

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
