/*
 * Base screen for viewing or editing a user profile as a list in a RecyclerView inside a
 * SwipeRefreshLayout. Subclasses supply the owner and target users, the item views and whether
 * refresh is allowed. In onCreate those users are placed in a shared UserProfileSettingWrapper
 * before the controller is asked to load profile data. Then the adapter is built and bound to that
 * same wrapper. A swipe refresh first tells the adapter through OnRefreshContentUserProfile and
 * then asks the controller to reload.
 */
package com.alvevo.lib.activity.userprofilesetting;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.alvevo.lib.R;
import com.alvevo.lib.base.BaseSwipeBackActivity;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.entity.UserProfileSettingWrapper;
import com.alvevo.lib.entity.UserProfileSetupWrapper;
import com.alvevo.lib.listener.RecycleSwipeRefreshListener;

import java.util.List;

public abstract class CHHNewUserProfileSettingActivity<T extends CHHNewUserProfileSettingActivityController> extends BaseSwipeBackActivity<T> implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout userProfileSwipeContainerLib;
    private RecyclerView userProfileList;

    protected NewUserProfileAdapter adapter;

    private LinearLayoutManager mLayoutManager;

    /**
     * One instance is shared by this activity, the adapter and, through the getter, the
     * controller.
     */
    protected UserProfileSettingWrapper userProfileSettingWrapper = new UserProfileSettingWrapper();

    interface OnRefreshContentUserProfile {
        void onStartRefresh();
    }

    private OnRefreshContentUserProfile onRefreshContentUserProfile;

    protected CHHNewUserProfileSettingActivityController controller;
    private boolean canSwipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_user_profile);

        // Views must be looked up before the refresh listener and the list are set up.
        findViews();

        userProfileSwipeContainerLib.setOnRefreshListener(this);

        userProfileSettingWrapper.setUserImpl(getTarget());

        userProfileSettingWrapper.setOwner(getOwner());

        controller = (CHHNewUserProfileSettingActivityController) getController();

        // The load request goes out before the adapter exists, so a controller that completes at
        // once must not depend on the adapter yet.
        controller.getProfileInfo();

        canSwipeRefresh = canRefresh();

        adapter = new NewUserProfileAdapter(this, setUpItemViews());

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userProfileList.setLayoutManager(mLayoutManager);
        // The flag is passed by value, so a later setCanSwipeRefresh call does not change this
        // listener.
        userProfileList.addOnScrollListener(new RecycleSwipeRefreshListener(userProfileSwipeContainerLib, canSwipeRefresh));

        userProfileList.setAdapter(adapter);
        adapter.setDataAdapter(userProfileSettingWrapper);

        // This must follow adapter creation, since onRefresh calls the adapter through this
        // listener.
        setOnRefreshContentUserProfile();

    }

    protected void enableSwipeRefresh(boolean enable) {
        // This enables or disables the layout directly, apart from the scroll listener's flag.
        userProfileSwipeContainerLib.setEnabled(enable);
    }

    public void setOnRefreshContentUserProfile() {
        onRefreshContentUserProfile = adapter;
    }

    private void findViews() {
        userProfileList = (RecyclerView) findViewById(R.id.user_profile_list_lib);
        userProfileSwipeContainerLib = (SwipeRefreshLayout) findViewById(R.id.user_profile_refresh_lib);
    }

    @Override
    public void onRefresh() {
        // The adapter is notified before the reload so it can react to the refresh before new data
        // is requested.
        onRefreshContentUserProfile.onStartRefresh();
        controller.getProfileInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    public SwipeRefreshLayout getUserProfileSwipeContainerLib() {
        return userProfileSwipeContainerLib;
    }

    public RecyclerView getUserProfileList() {
        return userProfileList;
    }

    public NewUserProfileAdapter getAdapter() {
        return adapter;
    }

    public UserProfileSettingWrapper getUserProfileSettingWrapper() {
        return userProfileSettingWrapper;
    }

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    public void setCanSwipeRefresh(boolean canSwipeRefresh) {
        // This only updates the field, which is read once in onCreate.
        this.canSwipeRefresh = canSwipeRefresh;
    }

    protected abstract UserImpl getOwner();

    protected abstract UserImpl getTarget();

    protected abstract boolean canRefresh();

    protected abstract List<UserProfileSetupWrapper> setUpItemViews();
}
