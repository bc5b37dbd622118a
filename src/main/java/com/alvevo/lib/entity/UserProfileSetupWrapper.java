package com.alvevo.lib.entity;

/**
 * One row of the profile settings list: the row's view type, as NewUserProfileAdapter numbers them.
 */
public class UserProfileSetupWrapper {
    private final int viewType;

    public UserProfileSetupWrapper(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
