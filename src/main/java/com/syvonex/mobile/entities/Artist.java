package com.syvonex.mobile.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The artist of a comic, stored in its own table and referenced by id from the comic row.
 */
@DatabaseTable(tableName = "artist")
public class Artist {

    /**
     * Comic.artist uses foreignAutoCreate, which inserts an artist that has no id yet, so the id
     * is generated then. The server's id is kept when it is set.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    private Integer id;

    @DatabaseField
    private String name;

    public Artist() {}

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
}
