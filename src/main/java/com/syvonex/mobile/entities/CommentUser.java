package com.syvonex.mobile.entities;

import com.alvevo.lib.entity.UserImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The author of a comment. It is cached once per episode: the same user can comment on several
 * episodes, so the row key is made of the episode id and the user id, while the plain id and
 * episodeId columns are what lookups and deletes match on.
 */
@DatabaseTable(tableName = "comment_user")
public class CommentUser implements UserImpl {

    /**
     * episodeId + "/" + id, kept up to date by setEpisodeId and setId. The app always sets the
     * episode id before it saves a user.
     */
    @DatabaseField(id = true)
    private String rowKey;

    @DatabaseField
    private String id;

    @DatabaseField
    private String episodeId;

    @DatabaseField
    private String name;

    @DatabaseField
    private String avatar;

    public CommentUser() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        updateRowKey();
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
        updateRowKey();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private void updateRowKey() {
        rowKey = episodeId + "/" + id;
    }

    @Override
    public String getImplId() {
        return id;
    }

    @Override
    public String getImplName() {
        return name;
    }

    @Override
    public String getImplSlug() {
        return name;
    }

    @Override
    public String getImplAvatar() {
        return avatar;
    }

    @Override
    public String getImplLocation() {
        return null;
    }

    @Override
    public Boolean getImplFollowing() {
        return null;
    }

    @Override
    public String getImplFeedCount() {
        return null;
    }

    @Override
    public String getImplFollowerCount() {
        return null;
    }

    @Override
    public String getImplFollowingCount() {
        return null;
    }
}
