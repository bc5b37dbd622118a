package com.alvevo.lib.entity;

/**
 * One entry of the activity feed. The natural order and the feed's newest-first sort both compare
 * getImplId.
 */
public interface ActivitiesImpl extends Comparable<ActivitiesImpl> {

    String getImplId();

    /**
     * The notification type, such as "new_comment" or "new_like"; matched in lower case.
     */
    String getImplType();

    /**
     * The id of the item the entry is about (an episode for comments and likes).
     */
    String getImplFeedId();

    String getImplUserId();

    String getImplAvatar();

    String getImplText();

    /**
     * The date as the row shows it.
     */
    String getImplDate();

    /**
     * 0 for a read entry, 1 for an unread one.
     */
    int getImplUnread();

    void setImplUUnread(int unread);
}
