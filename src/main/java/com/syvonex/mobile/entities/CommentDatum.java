package com.syvonex.mobile.entities;

import android.text.format.DateUtils;

import com.alvevo.lib.entity.CommentImpl;
import com.alvevo.lib.entity.UserImpl;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One comment on an episode. Its author is not a column: CommentUser rows are stored apart, keyed
 * by episode and user, and put back with setCommentUser. Two comments are equal when their ids
 * are, so a cached comment and the same comment fetched again count once.
 */
@DatabaseTable(tableName = "comment_datum")
public class CommentDatum implements CommentImpl {

    /**
     * Server dates are "yyyy-MM-dd HH:mm:ss" in UTC.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String text;

    @SerializedName("created_at")
    @DatabaseField
    private String createdAt;

    @SerializedName("episode_id")
    @DatabaseField
    private String episodeId;

    @SerializedName("user_id")
    @DatabaseField
    private String userId;

    @SerializedName("user")
    private CommentUser commentUser;

    public CommentDatum() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CommentUser getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(CommentUser commentUser) {
        this.commentUser = commentUser;
    }

    @Override
    public String getImplId() {
        return id;
    }

    @Override
    public String getImplComment() {
        return text;
    }

    /**
     * Relative time such as "5 minutes ago", or the raw date when it cannot be read.
     */
    @Override
    public String getImplTimeStamp() {
        Date date = parseCreatedAt();
        if (date == null) {
            return createdAt;
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    @Override
    public UserImpl getImplUser() {
        return commentUser;
    }

    /**
     * Comments here carry no hashtags, so the text is shown plain.
     */
    @Override
    public List<String> getImplHashtag() {
        return null;
    }

    @Override
    public int getImplUnreadTag() {
        return 0;
    }

    /**
     * Never null, because the comment list sorts on it: an unreadable date counts as the epoch.
     */
    @Override
    public Date getImplDate() {
        Date date = parseCreatedAt();
        return date != null ? date : new Date(0);
    }

    private Date parseCreatedAt() {
        if (createdAt == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(createdAt);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommentDatum)) {
            return false;
        }
        String otherId = ((CommentDatum) o).id;
        return id != null ? id.equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
