package com.syvonex.mobile.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A genre of a comic. The comic field is the back-reference that Comic.categories needs; it is
 * null for categories saved straight from the server.
 */
@DatabaseTable(tableName = "category")
public class Category {

    /**
     * The server's id is kept when it is set; a category without one gets a new id on insert.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    private Integer id;

    @DatabaseField
    private String name;

    @DatabaseField(foreign = true)
    private Comic comic;

    public Category() {}

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Comic getComic() {
        return comic;
    }

    public void setComic(Comic comic) {
        this.comic = comic;
    }
}
