package com.syvonex.mobile.activities.readcomic;

/**
 * Single no-argument callback asking the implementer to refresh the screen.
 */
public interface ReadComicActivity$ReadScreenListener {
    void onUpdateScreen();
}
