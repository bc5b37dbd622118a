package com.alvevo.lib.entity;

/**
 * A user as the library's screens show it: follow lists, profile headers and comment rows. Counts
 * are display strings, and a null count or following flag means "not known", so callers leave the
 * matching view as it is.
 */
public interface UserImpl {

    String getImplId();

    String getImplName();

    /**
     * The handle shown as "@slug". Profile headers show the name only when this is not null.
     */
    String getImplSlug();

    /**
     * Avatar image URL, or null for the default picture.
     */
    String getImplAvatar();

    String getImplLocation();

    /**
     * Whether the signed-in user follows this user; null when that is not known.
     */
    Boolean getImplFollowing();

    String getImplFeedCount();

    String getImplFollowerCount();

    String getImplFollowingCount();
}
