/*
 * Abstract Android profile screen that shows a user's header, follow state, counters and menu
 * rows, with the subclass supplying the users and the controller type. onCreate caches the target
 * and owner users, inflates the layout, looks up every view and binds the target, then fills the
 * footer. It then compares the two users' ids to choose the own-profile or other-profile
 * visibility, and only after that hands the header to the controller and asks the controller for
 * profile info. Most row taps reach the controller through a merged click stream that is rebuilt
 * on every resume; a few rows get plain listeners instead. The controller pushes results back
 * through the public bind, counter and show/hide methods.
 */
package com.alvevo.lib.activity.userprofilesetting;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.rx.binding.view.ViewClickEvent;
import com.rx.binding.view.ViewClickObservable;
import com.alvevo.lib.R;
import com.alvevo.lib.base.BaseSwipeBackActivity;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;
import com.alvevo.lib.view.CHHProfileMenuLabelViewGroup;
import com.alvevo.lib.view.CHHTextView;
import com.alvevo.lib.view.UserProfileSettingsHeaderGroup;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Generic over the controller type, so getController() returns T and the many on... callbacks
 * below can be invoked without casts.
 */
public abstract class CHHUserProfileSettingsActivity<T extends CHHUserProfileSettingsController> extends BaseSwipeBackActivity<T> {
  /**
   * User whose profile is shown; set once from getTarget() in onCreate and compared by id with
   * owner.
   */
  private UserImpl target;
  /**
   * Set once from getOwner() in onCreate; if its id equals the target's, the screen is laid out as
   * the user's own profile.
   */
  private UserImpl owner;

  /**
   * Protected so subclasses can reach the header directly; every other view reference is private
   * and only changed through the methods below.
   */
  protected UserProfileSettingsHeaderGroup userProfileSettingsHeaderLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsFeedLib;
  private View userProfileSettingsFeedSeparatorLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsFollowersLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsFollowingLib;
  private View userProfileSettingsFollowingSeparatorLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsPersonalProfileLib;
  private View userProfileSettingsPersonalProfileSeparatorLib;
  private LinearLayout userProfileSettingsSettingContainerLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsActivityLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsInviteFriendsLib;
  private View userProfileSettingsInviteFriendsSocmedFullSeparatorLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsInviteFriendsSocmedLib;
  private View userProfileSettingsInviteFriendsSocmedSeparatorLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsOurAppsLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingRateAppsLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsTocLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsPolicyLib;

  private CHHProfileMenuButtonViewGroup userProfileSettingsAppContentLib;
  private RelativeLayout userProfileSettingsAppContentImagesLib;
  private ImageView userProfileSettingsAppContentImagesFirstLib;
  private ImageView userProfileSettingsAppContentImagesSecondLib;
  private ImageView userProfileSettingsAppContentImagesThirdLib;
  private ImageView userProfileSettingsAppContentImagesLastLib;
  private CHHTextView userProfileSettingsFooterAppVersionLib;
  private ImageView userProfileSettingsFooterGlobalLogoLib;
  private CHHTextView userProfileSettingsFooterCopyrightLib;
  private LinearLayout userProfileSettingsAppContentContainerLib;
  private CHHProfileMenuButtonViewGroup userProfileSettingsTutorialLib;

  private CHHProfileMenuButtonViewGroup userProfileSettingsMiscLib;
  private LinearLayout userProfileSettingsAppContentProgressLib;
  private LinearLayout userProfileSettingsActivityContainerLib;
  private LinearLayout userProfileSettingsTutorialContainerLib;
  private LinearLayout userProfileSettingsSocialContainerLib;
  private CHHProfileMenuLabelViewGroup userProfileSettingsSocialLabelLib;

  /**
   * Order matters: findViews() must follow setContentView, because the lookups return views only
   * from the inflated layout, and bindProfileSetting dereferences those fields right after.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.target = getTarget();
    this.owner = getOwner();

    setContentView(R.layout.activity_user_profile_settings_lib);

    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      inflateActionBar(supportActionBar);
    }

    findViews();
    bindProfileSetting(target);

    try {
      PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

      userProfileSettingsFooterAppVersionLib.setText(getString(R.string.version, pInfo.versionName));
      int year = Calendar.getInstance().get(Calendar.YEAR);
      userProfileSettingsFooterCopyrightLib.setText(getString(R.string.copyright, year));
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // Requires a non-null id on the target, since equals is called on it; the owner id may be null
    // and simply selects the other-profile branch.
    if (target.getImplId().equals(owner.getImplId())) {
      initMyProfile();
    } else {
      initOtherProfile();
    }

    // The listener is attached and the profile request sent last, so any data the controller
    // pushes back lands in views already found, bound and shown or hidden.
    T controller = getController();
    userProfileSettingsHeaderLib.setListener(controller);
    controller.getProfileInfo();

  }

  /**
   * Protected so subclasses can change the action bar; called from onCreate only when a support
   * action bar exists. It enables the up arrow and title, and on Lollipop and newer sets elevation
   * to zero to drop the bar's shadow.
   */
  protected void inflateActionBar(ActionBar actionBar) {
    actionBar.setDisplayShowHomeEnabled(true);
    actionBar.setDisplayShowTitleEnabled(true);
    actionBar.setDisplayHomeAsUpEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      actionBar.setElevation(0.0F);
    }
  }

  /**
   * The up/home arrow behaves like the back key and is reported as handled; any other item returns
   * whatever the superclass reports.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean isActionHandled = true;
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      default:
        isActionHandled = super.onOptionsItemSelected(item);
        break;
    }
    return isActionHandled;
  }

  /**
   * Own profile: the follow button in the header is hidden, and global settings, app content, the
   * social-media invite row and the social label are shown.
   */
  protected void initMyProfile() {
    UserProfileSettingsHeaderGroup userProfileSettingsHeaderGroup = userProfileSettingsHeaderLib;
    userProfileSettingsHeaderGroup.getUserProfileSettingsHeaderButtonFollowLib().setVisibility(View.GONE);
    showGlobalSettingsLayout();
    showAppContentLayout();
    showAppInviteFriendLayout();
    // showPostsLayout shows the social label but hides the feed row and its separator;
    // hidePostsLayout does the reverse.
    showPostsLayout();
  }

  /**
   * Other profile: global settings, app content, the social-media invite row, the social label and
   * the activity container are hidden, and the feed row is shown. The header's follow button keeps
   * its layout visibility.
   */
  protected void initOtherProfile() {
    hideGlobalSettingsLayout();
    hideAppContentLayout();
    hideAppInviteFriendLayout();
    hidePostsLayout();
    hideActivityLayout();
  }

  /**
   * Public so the controller can rebind after new data arrives. Every nullable field is skipped
   * when null, so a partial user leaves the earlier follow state and counters on screen.
   */
  public void bindProfileSetting(UserImpl user) {
    userProfileSettingsHeaderLib.bind(user);
    if (user.getImplFollowing() != null) {
      // Following true gives a selected button labelled with the unfollow string; false gives an
      // unselected button with the follow string.
      if (user.getImplFollowing()) {
        userProfileSettingsHeaderLib.setButtonSelected(true);
        userProfileSettingsHeaderLib.setButtonText(getString(R.string.unfollow_lib));
      } else {
        userProfileSettingsHeaderLib.setButtonSelected(false);
        userProfileSettingsHeaderLib.setButtonText(getString(R.string.follow_lib));
      }
    }
    if (user.getImplFeedCount() != null) {
      userProfileSettingsFeedLib.setMenuCounter(user.getImplFeedCount());
    }
    if (user.getImplFollowerCount() != null) {
      userProfileSettingsFollowersLib.setMenuCounter(user.getImplFollowerCount());
    }
    if (user.getImplFollowingCount() != null) {
      userProfileSettingsFollowingLib.setMenuCounter(user.getImplFollowingCount());
    }
  }

  /**
   * hasPosts is unboxed, so it must not be null. With posts, the thumbnail container is shown and
   * the no-post row hidden. Each non-null URL is loaded into its slot and that slot is shown and
   * made clickable. Each null URL hides its slot and makes it unclickable. Example: two non-null
   * URLs and two nulls leave the first two thumbnails visible and tappable and the last two gone.
   */
  public void bindAppContent(Boolean hasPosts, String firstImage, String secondImage, String thirdImage, String lastImage) {
    // Local alias of the same field; only the no-posts branch uses it.
    CHHProfileMenuButtonViewGroup userProfileSettingsAppContentLib = this.userProfileSettingsAppContentLib;
    if (hasPosts) {
      showHasPostsLayout();
      hideNoPostLayout();

      // The container must be clickable for its taps to reach the click stream, which routes them
      // to onAppContent.
      userProfileSettingsAppContentImagesLib.setClickable(true);

      if (firstImage != null) {
        try {
          // Each image is centre-cropped and sized to 200 by 200 pixels. An
          // IllegalArgumentException from Glide is swallowed, and the slot is still made visible
          // and clickable, just without the image.
          Glide.with((Activity) this).load(firstImage).centerCrop().override(200, 200).into(userProfileSettingsAppContentImagesFirstLib);
        } catch (IllegalArgumentException iae) {
          //do nothing
        }
        userProfileSettingsAppContentImagesFirstLib.setVisibility(View.VISIBLE);
        userProfileSettingsAppContentImagesFirstLib.setClickable(true);
      } else {
        userProfileSettingsAppContentImagesFirstLib.setVisibility(View.GONE);
        userProfileSettingsAppContentImagesFirstLib.setClickable(false);
      }

      if (secondImage != null) {
        try {
          Glide.with((Activity) this).load(secondImage).centerCrop().override(200, 200).into(userProfileSettingsAppContentImagesSecondLib);
        } catch (IllegalArgumentException iae) {
          //do nothing
        }
        userProfileSettingsAppContentImagesSecondLib.setVisibility(View.VISIBLE);
        userProfileSettingsAppContentImagesSecondLib.setClickable(true);
      } else {
        userProfileSettingsAppContentImagesSecondLib.setVisibility(View.GONE);
        userProfileSettingsAppContentImagesSecondLib.setClickable(false);
      }

      if (thirdImage != null) {
        try {
          Glide.with((Activity) this).load(thirdImage).centerCrop().override(200, 200).into(userProfileSettingsAppContentImagesThirdLib);
        } catch (IllegalArgumentException iae) {
          //do nothing
        }
        userProfileSettingsAppContentImagesThirdLib.setVisibility(View.VISIBLE);
        userProfileSettingsAppContentImagesThirdLib.setClickable(true);
      } else {
        userProfileSettingsAppContentImagesThirdLib.setVisibility(View.GONE);
        userProfileSettingsAppContentImagesThirdLib.setClickable(false);
      }

      if (lastImage != null) {
        try {
          Glide.with((Activity) this).load(lastImage).centerCrop().override(200, 200).into(userProfileSettingsAppContentImagesLastLib);
        } catch (IllegalArgumentException iae) {
          //do nothing
        }
        userProfileSettingsAppContentImagesLastLib.setVisibility(View.VISIBLE);
        userProfileSettingsAppContentImagesLastLib.setClickable(true);
      } else {
        userProfileSettingsAppContentImagesLastLib.setVisibility(View.GONE);
        userProfileSettingsAppContentImagesLastLib.setClickable(false);
      }

    } else {
      // No posts: the thumbnail container is hidden and the app content row is shown and made
      // clickable, which routes its taps to onInitialAppContent. The thumbnail slots keep whatever
      // state they had.
      hideHasPostsLayout();
      showNoPostLayout();
      userProfileSettingsAppContentLib.setClickable(true);
    }
  }

  /**
   * Called once in onCreate before the layout exists; must return a non-null user with a non-null
   * id, because both are dereferenced there.
   */
  protected abstract UserImpl getTarget();

  /**
   * Also called once in onCreate; must be non-null, since its id is read for the own-profile
   * check.
   */
  protected abstract UserImpl getOwner();

  /**
   * Must run after setContentView; each cast assumes the layout declares that id with that view
   * class, otherwise a ClassCastException is thrown here.
   */
  private void findViews() {

    userProfileSettingsAppContentContainerLib = (LinearLayout) findViewById(R.id.user_profile_settings_app_content_container_lib);
    userProfileSettingsAppContentLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_app_content_lib);
    userProfileSettingsAppContentProgressLib = (LinearLayout) findViewById(R.id.user_profile_settings_app_content_progress_lib);
    userProfileSettingsMiscLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_misc_lib);
    userProfileSettingsActivityContainerLib = (LinearLayout) findViewById(R.id.user_profile_settings_activity_container_lib);
    userProfileSettingsSocialContainerLib = (LinearLayout) findViewById(R.id.user_profile_settings_social_container_lib);
    userProfileSettingsSocialLabelLib = (CHHProfileMenuLabelViewGroup) findViewById(R.id.user_profile_settings_social_label_lib);
    userProfileSettingsActivityLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_activity_lib);
    userProfileSettingsTutorialContainerLib = (LinearLayout) findViewById(R.id.user_profile_settings_tutorial_container_lib);
    userProfileSettingsTutorialLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_tutorial_lib);
    userProfileSettingsAppContentImagesLib = (RelativeLayout) findViewById(R.id.user_profile_settings_app_content_images_lib);
    userProfileSettingsAppContentImagesFirstLib = (ImageView) findViewById(R.id.user_profile_settings_app_content_images_first_lib);
    userProfileSettingsAppContentImagesSecondLib = (ImageView) findViewById(R.id.user_profile_settings_app_content_images_second_lib);
    userProfileSettingsAppContentImagesThirdLib = (ImageView) findViewById(R.id.user_profile_settings_app_content_images_third_lib);
    userProfileSettingsAppContentImagesLastLib = (ImageView) findViewById(R.id.user_profile_settings_app_content_images_last_lib);
    userProfileSettingsHeaderLib = (UserProfileSettingsHeaderGroup) findViewById(R.id.user_profile_settings_header_lib);
    userProfileSettingsFeedLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_feed_lib);
    userProfileSettingsFeedSeparatorLib = findViewById(R.id.user_profile_settings_feed_separator_lib);
    userProfileSettingsFollowersLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_followers_lib);
    userProfileSettingsFollowingSeparatorLib = findViewById(R.id.user_profile_settings_following_separator_lib);
    userProfileSettingsFollowingLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_following_lib);
    userProfileSettingsPersonalProfileSeparatorLib = findViewById(R.id.user_profile_settings_personal_profile_separator_lib);
    userProfileSettingsPersonalProfileLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_personal_profile_lib);
    userProfileSettingsSettingContainerLib = (LinearLayout) findViewById(R.id.user_profile_settings_setting_container_lib);
    userProfileSettingsLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_lib);
    userProfileSettingsInviteFriendsLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_invite_friends_lib);
    userProfileSettingsInviteFriendsSocmedFullSeparatorLib = findViewById(R.id.user_profile_settings_invite_friends_socmed_full_separator_lib);
    userProfileSettingsInviteFriendsSocmedSeparatorLib = findViewById(R.id.user_profile_settings_invite_friends_socmed_separator_lib);
    userProfileSettingsInviteFriendsSocmedLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_invite_friends_socmed_lib);
    userProfileSettingsOurAppsLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_our_apps_lib);
    userProfileSettingRateAppsLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_rate_app_lib);
    userProfileSettingsTocLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_toc_lib);
    userProfileSettingsPolicyLib = (CHHProfileMenuButtonViewGroup) findViewById(R.id.user_profile_settings_policy_lib);
    userProfileSettingsFooterAppVersionLib = (CHHTextView) findViewById(R.id.user_profile_settings_footer_app_version_lib);
    userProfileSettingsFooterGlobalLogoLib = (ImageView) findViewById(R.id.user_profile_settings_footer_global_logo_lib);
    userProfileSettingsFooterCopyrightLib = (CHHTextView) findViewById(R.id.user_profile_settings_footer_copyright_lib);

    // These rows get direct listeners rather than entries in the resume-time click stream, so they
    // fire on every tap without the one-tap-per-resume limit.
    userProfileSettingsMiscLib.setOnClickListener(this::miscellaneousClicked);
    userProfileSettingsTutorialLib.setOnClickListener(this::resetTutorialClicked);
    userProfileSettingRateAppsLib.setOnClickListener(this::rateAppClicked);
    userProfileSettingsPersonalProfileLib.setOnClickListener(this::personalProfileClicked);
    // The app content row starts with an empty counter string.
    userProfileSettingsAppContentLib.setMenuCounter("");

  }

  /**
   * Final one-line forwarders to the controller; the listeners above point at them, so subclasses
   * cannot change what these rows do.
   */
  final void miscellaneousClicked(View view) {
    getController().onMiscellaneous();
  }

  final void resetTutorialClicked(View view) {
    getController().onResetTutorial();
  }

  final void rateAppClicked(View view) {
    getController().onRateApp();
  }

  final void personalProfileClicked(View view) {
    getController().onPersonalProfile();
  }

  /**
   * The click stream is rebuilt on each resume because the previous subscription ends on pause or
   * after its first click.
   */
  @Override protected void onResume() {
    super.onResume();

    handleDebounceEvent();

  }

  /**
   * Collects click observables for seventeen views. After merging, only the first tap from any of
   * them is delivered on the main thread, and the whole stream is dropped at the next pause.
   * Returning to the screen re-arms it. This prevents double taps from starting two navigations.
   */
  private void handleDebounceEvent() {
    List<Observable<ViewClickEvent>> eventViews = new ArrayList<>();
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsFeedLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsFollowersLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsFollowingLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsInviteFriendsLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsInviteFriendsSocmedLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsOurAppsLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsTocLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsPolicyLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsAppContentLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsAppContentImagesLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsAppContentImagesFirstLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsAppContentImagesSecondLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsAppContentImagesThirdLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsAppContentImagesLastLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsActivityLib));
    eventViews.add(ViewClickObservable.clickEvents(userProfileSettingsPersonalProfileLib));

    // merged clicks, stopped on pause and limited to the first one per resume
    Observable.merge(eventViews)
        .compose(bindUntilEvent(ActivityEvent.PAUSE))
        .take(1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::getClickObserver);

  }

  /**
   * Matches the clicked view by reference against the fields and calls the matching controller
   * action; a view that matches no field is ignored.
   */
  final void getClickObserver(ViewClickEvent click) {
    View view = click.getView();
    if (view == userProfileSettingsFeedLib) {
      getController().onPosts();
    } else if (view == userProfileSettingsFollowersLib) {
      getController().onFollowers();
    } else if (view == userProfileSettingsFollowingLib) {
      getController().onFollowing();
    } else if (view == userProfileSettingsLib) {
      getController().onSettings();
    } else if (view == userProfileSettingsInviteFriendsLib) {
      getController().onInviteFriend();
    } else if (view == userProfileSettingsInviteFriendsSocmedLib) {
      getController().onInviteFriendSocmed();
    } else if (view == userProfileSettingsOurAppsLib) {
      getController().onRelatedApps();
    } else if (view == userProfileSettingsTocLib) {
      getController().onToC();
    } else if (view == userProfileSettingsPolicyLib) {
      getController().onPolicy();
    } else if (view == userProfileSettingsAppContentLib) {
      // The app content row is the no-post entry (onInitialAppContent), while the thumbnail
      // container and each thumbnail have their own separate actions.
      getController().onInitialAppContent();
    } else if (view == userProfileSettingsAppContentImagesLib) {
      getController().onAppContent();
    } else if (view == userProfileSettingsAppContentImagesFirstLib) {
      getController().onAppContentFirst();
    } else if (view == userProfileSettingsAppContentImagesSecondLib) {
      getController().onAppContentSecond();
    } else if (view == userProfileSettingsAppContentImagesThirdLib) {
      getController().onAppContentThird();
    } else if (view == userProfileSettingsAppContentImagesLastLib) {
      getController().onAppContentLast();
    } else if (view == userProfileSettingsActivityLib) {
      getController().onActivity();
    } else if (view == userProfileSettingRateAppsLib) {
      getController().onRateApp();
    } else if (view == userProfileSettingsPersonalProfileLib) {
      getController().onPersonalProfile();
    }
  }

  /**
   * Public hook with an empty body in this class; a subclass may override it.
   */
  public void stopRefresh() {

  }

  /**
   * Exposes the global settings container so callers can change its contents or state beyond the
   * show/hide pair below.
   */
  public LinearLayout getUserProfileSettingsSettingContainerLib() {
    return userProfileSettingsSettingContainerLib;
  }

  public void showGlobalSettingsLayout() {
    userProfileSettingsSettingContainerLib.setVisibility(View.VISIBLE);
  }

  public void hideGlobalSettingsLayout() {
    userProfileSettingsSettingContainerLib.setVisibility(View.GONE);
  }

  public void showAppContentLayout() {
    userProfileSettingsAppContentContainerLib.setVisibility(View.VISIBLE);
  }

  public void hideAppContentLayout() {
    userProfileSettingsAppContentContainerLib.setVisibility(View.GONE);
  }

  /**
   * Toggles only the progress view; the app content container itself keeps its visibility.
   */
  public void showAppContentLoadProgress() {
    userProfileSettingsAppContentProgressLib.setVisibility(View.VISIBLE);
  }

  public void hideAppContentLoadProgress() {
    userProfileSettingsAppContentProgressLib.setVisibility(View.GONE);
  }

  /**
   * Protected, unlike its hide counterpart. It shows the social-media invite row and its short
   * separator but leaves the full-width separator as it is.
   */
  protected void showAppInviteFriendLayout() {
    userProfileSettingsInviteFriendsSocmedLib.setVisibility(View.VISIBLE);
    userProfileSettingsInviteFriendsSocmedSeparatorLib.setVisibility(View.VISIBLE);
  }

  /**
   * Hiding the social-media invite row swaps its short separator for the full-width one, so the
   * list keeps a divider where the row was.
   */
  public void hideAppInviteFriendLayout() {
    userProfileSettingsInviteFriendsSocmedLib.setVisibility(View.GONE);
    userProfileSettingsInviteFriendsSocmedSeparatorLib.setVisibility(View.GONE);
    userProfileSettingsInviteFriendsSocmedFullSeparatorLib.setVisibility(View.VISIBLE);
  }

  public void showSocialLabelLayout() {
    userProfileSettingsSocialLabelLib.setVisibility(View.VISIBLE);
  }

  /**
   * Despite the name, this hides the feed row and its separator and shows only the social label;
   * initMyProfile relies on this combination.
   */
  public void showPostsLayout() {
    userProfileSettingsSocialLabelLib.setVisibility(View.VISIBLE);
    userProfileSettingsFeedLib.setVisibility(View.GONE);
    userProfileSettingsFeedSeparatorLib.setVisibility(View.GONE);
  }

  /**
   * The mirror of showPostsLayout: the social label goes away and the feed row and its separator
   * come back.
   */
  public void hidePostsLayout() {
    userProfileSettingsSocialLabelLib.setVisibility(View.GONE);
    userProfileSettingsFeedLib.setVisibility(View.VISIBLE);
    userProfileSettingsFeedSeparatorLib.setVisibility(View.VISIBLE);
  }

  /**
   * Public hook with an empty body in this class; the argument is not read here.
   */
  public void enableSwipeRefresh(Boolean enableSwipeRefresh) {

  }

  /**
   * The app content row is the no-post state; the thumbnail container below is the has-posts
   * state. bindAppContent shows one and hides the other.
   */
  public void showNoPostLayout() {
    userProfileSettingsAppContentLib.setVisibility(View.VISIBLE);
  }

  public void hideNoPostLayout() {
    userProfileSettingsAppContentLib.setVisibility(View.GONE);
  }

  public void showHasPostsLayout() {
    userProfileSettingsAppContentImagesLib.setVisibility(View.VISIBLE);
  }

  public void hideHasPostsLayout() {
    userProfileSettingsAppContentImagesLib.setVisibility(View.GONE);
  }

  /**
   * Only initOtherProfile hides the activity container in this class; this is the public way for
   * the controller to show it again.
   */
  public void showActivityLayout() {
    userProfileSettingsActivityContainerLib.setVisibility(View.VISIBLE);
  }

  public void hideActivityLayout() {
    userProfileSettingsActivityContainerLib.setVisibility(View.GONE);
  }

  /**
   * The row and its separator are toggled together so no stray divider is left when the row is
   * hidden.
   */
  public void showPersonalProfileLayout() {
    userProfileSettingsPersonalProfileLib.setVisibility(View.VISIBLE);
    userProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.VISIBLE);
  }

  public void hidePersonalProfileLayout() {
    userProfileSettingsPersonalProfileLib.setVisibility(View.GONE);
    userProfileSettingsPersonalProfileSeparatorLib.setVisibility(View.GONE);
  }

  /**
   * The counter is a string, so callers control the formatting; an empty string clears it, as
   * showMiscLayout does.
   */
  public void setMiscCounter(String counter) {
    userProfileSettingsMiscLib.setMenuCounter(counter);
  }

  public void setActivityCounter(String counter) {
    userProfileSettingsActivityLib.setMenuCounter(counter);
  }

  /**
   * Both Boolean arguments are unboxed and must not be null. It shows the misc row and hides app
   * content, activity, followers, following, the tutorial container and several separators. When
   * isFirstPage is false, the misc counter is cleared. When showHeader is true, the header is
   * shown but its follow button stays hidden; otherwise the whole header is hidden.
   */
  public void showMiscLayout(Boolean showHeader, Boolean isFirstPage) {
    userProfileSettingsMiscLib.setVisibility(View.VISIBLE);

    userProfileSettingsAppContentContainerLib.setVisibility(View.GONE);

    userProfileSettingsActivityContainerLib.setVisibility(View.GONE);

    userProfileSettingsFeedSeparatorLib.setVisibility(View.GONE);
    userProfileSettingsFollowersLib.setVisibility(View.GONE);
    userProfileSettingsFollowingLib.setVisibility(View.GONE);
    userProfileSettingsFollowingSeparatorLib.setVisibility(View.GONE);
    userProfileSettingsInviteFriendsSocmedSeparatorLib.setVisibility(View.GONE);
    // Views hidden here are not restored by this method; only the individual show methods or a new
    // onCreate bring them back.
    userProfileSettingsTutorialContainerLib.setVisibility(View.GONE);

    if (!isFirstPage) {
      userProfileSettingsMiscLib.setMenuCounter("");
    }

    if (showHeader) {
      userProfileSettingsHeaderLib.setVisibility(View.VISIBLE);
      userProfileSettingsHeaderLib.getUserProfileSettingsHeaderButtonFollowLib().setVisibility(View.GONE);
    } else {
      userProfileSettingsHeaderLib.setVisibility(View.GONE);
    }

  }

  protected abstract String generateTitleAppContent();
}
