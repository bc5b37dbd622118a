package com.alvevo.lib.listener;

/**
 * A row's follow toggle, handed to whoever handles the follow tap so that it can switch the row
 * once the follow or unfollow is done.
 */
public interface FollowListener {

    void onFollow();

    void onUnFollow();
}
