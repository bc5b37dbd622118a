package com.alvevo.lib.entity;

import java.util.Date;
import java.util.List;

/**
 * A comment as the library's comment screen shows it. Rows are ordered by getImplDate, which
 * must therefore never be null.
 */
public interface CommentImpl {

    String getImplId();

    String getImplComment();

    /**
     * The time text shown on the row.
     */
    String getImplTimeStamp();

    /**
     * The author; the comment row reads its avatar and name.
     */
    UserImpl getImplUser();

    /**
     * Hashtags of the comment text, lower case and without the '#', or null for plain text. The
     * comment row may remove entries, so return a list the caller may change.
     */
    List<String> getImplHashtag();

    /**
     * Greater than 0 only for the "unread comments" marker row, which holds the count.
     */
    int getImplUnreadTag();

    Date getImplDate();
}
