package com.syvonex.mobile.interfaces;

/**
 * Callback for any screen that needs to open the main slide menu.
 */
public interface IAccessSlideMenu {
    /**
     * This method allows to access the main menu of the application
     */
    void onAccessSlideMenu();
}
