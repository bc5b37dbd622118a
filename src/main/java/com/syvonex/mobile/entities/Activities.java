/*
 * Maps one activity-feed entry in two directions: Gson fills it from JSON using the snake_case
 * names in @SerializedName, and ORMLite stores it in a table keyed by the server id. The getImpl
 * methods expose the same fields to the library through ActivitiesImpl. setImplUUnread and
 * setUnread write the same field. equals, hashCode and compareTo all read only id, so the date
 * plays no part in identity or ordering.
 */
package com.syvonex.mobile.entities;

import com.alvevo.lib.entity.ActivitiesImpl;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One entry of the user's activity feed, as the server sends it and as the first page is cached.
 * Two entries are equal when their ids are.
 */
@DatabaseTable(tableName = "activities")
public class Activities implements ActivitiesImpl {

    /**
     * The server id is the primary key and nothing is generated locally. An entry therefore needs
     * its id before it can be stored.
     */
    @DatabaseField(id = true)
    private String id;

    /**
     * For example "new_comment", "new_like" or "new_comic".
     */
    @DatabaseField
    private String type;

    /**
     * The episode (or other item) the entry is about.
     */
    @SerializedName("feed_id")
    @DatabaseField
    private String feedId;

    @SerializedName("user_id")
    @DatabaseField
    private String userId;

    @DatabaseField
    private String avatar;

    @DatabaseField
    private String text;

    /**
     * The date stays as the server's text. Nothing in this class parses it.
     */
    @SerializedName("created_at")
    @DatabaseField
    private String createdAt;

    /**
     * 0 once seen, 1 while unread. Cached entries are stored as read.
     */
    @DatabaseField
    private int unread;

    /**
     * Gson and ORMLite create instances through this no-argument constructor and then fill the
     * fields by reflection.
     */
    public Activities() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    @Override
    public String getImplId() {
        return id;
    }

    @Override
    public String getImplType() {
        return type;
    }

    @Override
    public String getImplFeedId() {
        return feedId;
    }

    @Override
    public String getImplUserId() {
        return userId;
    }

    @Override
    public String getImplAvatar() {
        return avatar;
    }

    @Override
    public String getImplText() {
        return text;
    }

    @Override
    public String getImplDate() {
        // The raw createdAt text is returned unchanged, so any date formatting happens in the
        // caller.
        return createdAt;
    }

    @Override
    public int getImplUnread() {
        return unread;
    }

    @Override
    public void setImplUUnread(int unread) {
        // This writes the same field as setUnread, so both setters change the value that is
        // stored.
        this.unread = unread;
    }

    /**
     * Orders by id as text; a null id sorts first.
     */
    @Override
    public int compareTo(ActivitiesImpl other) {
        // Ids compare as text, not as numbers. For example, "10" sorts before "9" because '1'
        // comes before '9'.
        String otherId = other.getImplId();
        if (id == null) {
            // Two null ids compare as equal.
            return otherId == null ? 0 : -1;
        }
        return otherId == null ? 1 : id.compareTo(otherId);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null. An Activities is never equal to another ActivitiesImpl
        // type, even one with the same id.
        if (!(o instanceof Activities)) {
            return false;
        }
        String otherId = ((Activities) o).id;
        // Two entries with null ids count as equal, which matches hashCode returning 0 for a null
        // id.
        return id != null ? id.equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        // The hash uses only id, like equals, so an entry fetched again lands in the same hash
        // bucket as its cached copy.
        return id != null ? id.hashCode() : 0;
    }
}
