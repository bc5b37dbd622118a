/*
 * Holds plural string IDs, type byte 0x0c, for Resources.getQuantityString, which picks a form by
 * count.
 */
package com.syvonex.mobile;

public final class R$plurals {
    public static final int comic_status_new_capters = 0x7f0c0000;
    public static final int comment_textview_unread_lib = 0x7f0c0001;
    public static final int unread_comment = 0x7f0c0002;
}
