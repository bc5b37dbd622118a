/*
 * Builds an abstract publish screen that inflates one fixed layout, looks up its views and hands
 * every user action to a controller of type T taken from getController(). onCreate runs in a fixed
 * order: find the views, hide the keyboard, attach listeners that capture the controller, then
 * fill the four hashtag chips from the controller's array. The later steps dereference fields that
 * only initViews sets, so they must follow it. Hashtag chips and the publish button send the
 * current caption along with their event, while share rows and location views call controller
 * methods without it. The public show and set methods let callers change what is visible or
 * selected.
 */
package com.alvevo.lib.activity.publish;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rx.binding.view.ViewClickEvent;
import com.rx.binding.view.ViewClickObservable;
import com.alvevo.lib.R;
import com.alvevo.lib.base.BaseSwipeBackActivity;
import com.alvevo.lib.view.CHHButton;
import com.alvevo.lib.view.CHHPublishEditText;
import com.alvevo.lib.view.CHHSettingToggleViewGroup;
import com.alvevo.lib.view.CHHTextView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * T must extend CHHPublishController. onCreate fetches one instance and captures it in every
 * listener, while each location click fetches the controller again through getController().
 */
public abstract class CHHPublishActivity<T extends CHHPublishController> extends BaseSwipeBackActivity<T> {

    protected LinearLayout publishContainerLib;
    protected LinearLayout publishTogglePublicPrivateLib;
    protected LinearLayout publishToggleSaveOnCameraLib;
    protected CHHSettingToggleViewGroup publishPostSaveOnCameraButtonLib;
    protected CHHSettingToggleViewGroup publishPostPublicPrivateButtonLib;
    /**
     * Unlike the other view fields, both switches come from getSettingToggleButton() on the two
     * toggle groups, not from a layout ID.
     */
    protected SwitchCompat switchCompatSaveOnCamera;
    protected SwitchCompat switchCompatPublicPrivate;
    protected CHHTextView publishDescriptionInfoTextviewLib;
    protected CHHPublishEditText publishMessageEdittextLib;
    protected CHHTextView publishCountTextviewLib;
    protected CHHTextView publishShareInfoTextviewLib;
    /**
     * The four chips show elements 0 to 3 of the controller's hashtag array, in that order.
     */
    protected CHHTextView hashTag1TextView;
    protected CHHTextView hashTag2TextView;
    protected CHHTextView hashTag3TextView;
    protected CHHTextView hashTag4TextView;
    protected LinearLayout publishToggleLib;

    //Publish location info
    protected CHHTextView publishLocationInfoTextviewLib;
    protected LinearLayout publishLocationInfoLib;
    protected ImageView publishLocationInfoIconLib;
    protected CHHTextView publishLocationInfoDescLib;

    //Social Media
    protected LinearLayout publishSocialMediaRow1Lib;
    protected LinearLayout publishShareFacebookLib;
    protected LinearLayout publishShareTwitterLib;
    protected LinearLayout publishSocialMediaRow2Lib;
    protected LinearLayout publishShareInstagramLib;
    protected LinearLayout publishShareTumblrLib;
    protected LinearLayout publishSocialMediaRow3Lib;
    protected LinearLayout publishShareFlickrLib;
    protected LinearLayout publishShareWeiboLib;
    protected LinearLayout publishSocialMediaRow4Lib;
    protected LinearLayout publishShareQqLib;
    protected LinearLayout publishShareFoursquareLib;

    /**
     * Tapping this button passes the full caption text to doPublish.
     */
    protected CHHButton publishShareButtonLib;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById call there searches
        // it.
        setContentView(R.layout.activity_publish_lib);

        initViews();
        // The window is set to keep the soft keyboard hidden, even though the caption field
        // exists.
        forceKeyboardClose();

        // The listeners below capture this instance, so a later change to what getController
        // returns does not reach them.
        T publishController = getController();
        setEventController(publishController);
        initHashtag(publishController);

    }

    /**
     * The array needs at least 4 entries, and entries past index 3 are ignored. Element 0 is
     * lowercased with no null check, so it must be non-null. Elements 1 to 3 hide their chip when
     * null or empty. For example, {"Travel", "", "Food", null} shows "travel", hides chip 2, shows
     * "food" and hides chip 4.
     */
    protected void initHashtag(T publishController) {
        String[] hashtagArray = publishController.getAllHashtag();
        // A short array fails here with an exception, before any chip text is set.
        if (hashtagArray.length < 4) {
            throw new IllegalStateException("Required 4 hashtag at minimum");
        }
        hashTag1TextView.setText(hashtagArray[0].toLowerCase());

        if (hashtagArray[1] == null || hashtagArray[1].isEmpty()) {
            hashTag2TextView.setVisibility(View.GONE);
        } else {
            hashTag2TextView.setText(hashtagArray[1].toLowerCase());
        }

        if (hashtagArray[2] == null || hashtagArray[2].isEmpty()) {
            hashTag3TextView.setVisibility(View.GONE);
        } else {
            hashTag3TextView.setText(hashtagArray[2].toLowerCase());
        }

        if (hashtagArray[3] == null || hashtagArray[3].isEmpty()) {
            hashTag4TextView.setVisibility(View.GONE);
        } else {
            hashTag4TextView.setText(hashtagArray[3].toLowerCase());
        }
    }

    /**
     * Every cast assumes the layout declares each ID with the matching view class; a different
     * class would throw ClassCastException.
     */
    private void initViews() {
        publishContainerLib = (LinearLayout) findViewById(R.id.publish_container_lib);
        publishDescriptionInfoTextviewLib = (CHHTextView) findViewById(R.id.publish_description_info_textview_lib);
        publishMessageEdittextLib = (CHHPublishEditText) findViewById(R.id.publish_message_edittext_lib);
        publishCountTextviewLib = (CHHTextView) findViewById(R.id.publish_count_textview_lib);
        publishShareInfoTextviewLib = (CHHTextView) findViewById(R.id.publish_share_info_textview_lib);
        hashTag1TextView = (CHHTextView) findViewById(R.id.hashtags_1_text_view);
        hashTag2TextView = (CHHTextView) findViewById(R.id.hashtags_2_text_view);
        hashTag3TextView = (CHHTextView) findViewById(R.id.hashtags_3_text_view);
        hashTag4TextView = (CHHTextView) findViewById(R.id.hashtags_4_text_view);

        //Publish location info
        publishLocationInfoTextviewLib = (CHHTextView) findViewById(R.id.publish_location_info_textview_lib);
        publishLocationInfoLib = (LinearLayout) findViewById(R.id.publish_location_info_lib);
        publishLocationInfoIconLib = (ImageView) findViewById(R.id.publish_location_info_icon_lib);
        publishLocationInfoDescLib = (CHHTextView) findViewById(R.id.publish_location_info_desc_lib);

        //Social media
        publishSocialMediaRow1Lib = (LinearLayout) findViewById(R.id.publish_social_media_row_1_lib);
        publishShareFacebookLib = (LinearLayout) findViewById(R.id.publish_share_facebook_lib);
        publishShareTwitterLib = (LinearLayout) findViewById(R.id.publish_share_twitter_lib);
        publishSocialMediaRow2Lib = (LinearLayout) findViewById(R.id.publish_social_media_row_2_lib);
        publishShareInstagramLib = (LinearLayout) findViewById(R.id.publish_share_instagram_lib);
        publishShareTumblrLib = (LinearLayout) findViewById(R.id.publish_share_tumblr_lib);
        publishSocialMediaRow3Lib = (LinearLayout) findViewById(R.id.publish_social_media_row_3_lib);
        publishShareFlickrLib = (LinearLayout) findViewById(R.id.publish_share_flickr_lib);
        publishShareWeiboLib = (LinearLayout) findViewById(R.id.publish_share_weibo_lib);
        publishSocialMediaRow4Lib = (LinearLayout) findViewById(R.id.publish_social_media_row_4_lib);
        publishShareQqLib = (LinearLayout) findViewById(R.id.publish_share_qq_lib);
        publishShareFoursquareLib = (LinearLayout) findViewById(R.id.publish_share_foursquare_lib);
        publishToggleLib = (LinearLayout) findViewById(R.id.publish_toggle_lib);
        publishToggleSaveOnCameraLib = (LinearLayout) findViewById(R.id.publish_toggle_save_on_camera_lib);
        publishTogglePublicPrivateLib = (LinearLayout) findViewById(R.id.publish_toggle_public_private_lib);
        publishPostSaveOnCameraButtonLib = (CHHSettingToggleViewGroup) findViewById(R.id.publish_post_save_on_camera_button_lib);
        publishPostPublicPrivateButtonLib = (CHHSettingToggleViewGroup) findViewById(R.id.publish_post_public_private_button_lib);

        //Publish button
        publishShareButtonLib = (CHHButton)findViewById(R.id.publish_share_button_lib);
        // The switch fields are read from the toggle groups, so those groups must be found first.
        switchCompatSaveOnCamera = publishPostSaveOnCameraButtonLib.getSettingToggleButton();
        switchCompatPublicPrivate = publishPostPublicPrivateButtonLib.getSettingToggleButton();

        //Set default
        setSettingToggleViewGroupValue(publishPostSaveOnCameraButtonLib, getResources().getString(R.string.publish_switch_save_to_camera_roll), false);
        setSettingToggleViewGroupValue(publishPostPublicPrivateButtonLib, getResources().getString(R.string.publish_switch_keep_it_private), true);

    }

    /**
     * Does nothing when the group is null. Otherwise it passes the text and flag straight to bind.
     */
    public void setSettingToggleViewGroupValue (CHHSettingToggleViewGroup settingToggleViewGroup, String textToSet, boolean selected) {
        if (settingToggleViewGroup != null) {
            settingToggleViewGroup.bind(textToSet, selected);
        }
    }

    private void setEventController(T publishController) {
        // Turning off horizontal scrolling and removing the line cap lets the caption wrap over as
        // many lines as it needs.
        publishMessageEdittextLib.setHorizontallyScrolling(false);
        publishMessageEdittextLib.setMaxLines(Integer.MAX_VALUE);

        // Hashtag
        hashTag1TextView.setOnClickListener(v -> onHashtag1Clicked(publishController, v));
        hashTag2TextView.setOnClickListener(v -> onHashtag2Clicked(publishController, v));
        hashTag3TextView.setOnClickListener(v -> onHashtag3Clicked(publishController, v));
        hashTag4TextView.setOnClickListener(v -> onHashtag4Clicked(publishController, v));

        // Social Media
        publishShareFacebookLib.setOnClickListener(v -> onFacebookClicked(publishController, v));
        publishShareTwitterLib.setOnClickListener(v -> onTwitterClicked(publishController, v));
        publishShareInstagramLib.setOnClickListener(v -> onInstagramClicked(publishController, v));
        publishShareTumblrLib.setOnClickListener(v -> onTumblrClicked(publishController, v));
        publishShareFlickrLib.setOnClickListener(v -> onFlickrClicked(publishController, v));
        publishShareWeiboLib.setOnClickListener(v -> onWeiboClicked(publishController, v));
        publishShareQqLib.setOnClickListener(v -> onQqClicked(publishController, v));
        publishShareFoursquareLib.setOnClickListener(v -> onFoursquareClicked(publishController, v));

        //Publish button
        publishShareButtonLib.setOnClickListener(v -> onPublishClicked(publishController, v));

        //Toggle button
        publishPostSaveOnCameraButtonLib.getSettingToggleButton().setOnCheckedChangeListener(publishController);
        publishPostPublicPrivateButtonLib.getSettingToggleButton().setOnCheckedChangeListener(publishController);

        // Textwatcher
        publishMessageEdittextLib.addTextChangedListener(publishController.textWatcher);
    }

    /**
     * Sends the chip's trimmed text together with the whole current caption. The clicked View is
     * not used. The other three chip handlers differ only in which chip they read.
     */
    final void onHashtag1Clicked(CHHPublishController controller, View v) {
        controller.submitHashTag(hashTag1TextView.getText().toString().trim(), getCaption());
    }

    final void onHashtag2Clicked(CHHPublishController controller, View v) {
        controller.submitHashTag(hashTag2TextView.getText().toString().trim(), getCaption());
    }

    final void onHashtag3Clicked(CHHPublishController controller, View v) {
        controller.submitHashTag(hashTag3TextView.getText().toString().trim(), getCaption());
    }

    final void onHashtag4Clicked(CHHPublishController controller, View v) {
        controller.submitHashTag(hashTag4TextView.getText().toString().trim(), getCaption());
    }

    /**
     * The share-row handlers are static and only forward to the matching controller method, with
     * no caption or view data.
     */
    static void onFacebookClicked(CHHPublishController controller, View v) {
        controller.onFacebook();
    }

    static void onTwitterClicked(CHHPublishController controller, View v) {
        controller.onTwitter();
    }

    static void onInstagramClicked(CHHPublishController controller, View v) {
        controller.onInstagram();
    }

    static void onTumblrClicked(CHHPublishController controller, View v) {
        controller.onTumblr();
    }

    static void onFlickrClicked(CHHPublishController controller, View v) {
        controller.onFlickr();
    }

    static void onWeiboClicked(CHHPublishController controller, View v) {
        controller.onWeibo();
    }

    static void onQqClicked(CHHPublishController controller, View v) {
        controller.onQQ();
    }

    static void onFoursquareClicked(CHHPublishController controller, View v) {
        controller.onFourSquare();
    }

    /**
     * The caption is read at click time, so the controller gets exactly what the edit text holds
     * at that moment.
     */
    final void onPublishClicked(CHHPublishController controller, View v) {
        controller.doPublish(getCaption());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The subscription is made on every resume because the pause binding in
        // handleDebounceEvent ends the previous one.
        handleDebounceEvent();
    }

    // Merges the click events of the location views, bound until pause and delivered on the main thread
    private void handleDebounceEvent() {
        // Because of take(1), only the first click on any of the three location views reaches the
        // controller in each resumed period. Later taps do nothing until the activity pauses and
        // resumes, which creates a new subscription.
        Observable.merge(Arrays.asList(ViewClickObservable.clickEvents(publishLocationInfoLib),
                ViewClickObservable.clickEvents(publishLocationInfoIconLib),
                ViewClickObservable.clickEvents(publishLocationInfoDescLib)
        ))
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getClickObserver(o));
    }

    /**
     * Compares the clicked view by identity with the three location views, and each match calls
     * onLocationInfo. A view that matches none is ignored.
     */
    final void getClickObserver(ViewClickEvent o) {
        T publishController = getController();
        View v = o.getView();

        if (v == publishLocationInfoLib) {
            publishController.onLocationInfo();
        } else if (v == publishLocationInfoIconLib) {
            publishController.onLocationInfo();
        } else if (v == publishLocationInfoDescLib) {
            publishController.onLocationInfo();
        }
    }

    /**
     * The argument is a color resource ID, not a color value. It is resolved through
     * getResources().getColor before being applied to the root container.
     */
    public void changeBackgroundColor(@ColorRes int colorResource) {
        publishContainerLib.setBackgroundColor(getResources().getColor(colorResource));
    }

    /**
     * Hides the outer toggle container and both inner toggle rows; nothing in the class makes the
     * outer container visible again.
     */
    public void hidePublishToggle() {
        publishToggleLib.setVisibility(View.GONE);
        publishTogglePublicPrivateLib.setVisibility(View.GONE);
        publishToggleSaveOnCameraLib.setVisibility(View.GONE);
    }

    /**
     * Changes only the save-on-camera row. showPublicPrivateToggle controls the public/private row
     * separately.
     */
    public void showSaveOnCameraToggle(boolean isShown) {
        if (isShown) {
            publishToggleSaveOnCameraLib.setVisibility(View.VISIBLE);
        } else {
            publishToggleSaveOnCameraLib.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the location label and the location row together, so neither appears without
     * the other.
     */
    public void showLocationInfo(boolean isShown) {
        if (isShown) {
            publishLocationInfoTextviewLib.setVisibility(View.VISIBLE);
            publishLocationInfoLib.setVisibility(View.VISIBLE);
        } else {
            publishLocationInfoTextviewLib.setVisibility(View.GONE);
            publishLocationInfoLib.setVisibility(View.GONE);
        }
    }

    /**
     * The boxed Boolean is unboxed by the ternary, so a null argument throws NullPointerException.
     * This holds for every Boolean setter below as well.
     */
    public void showPublicPrivateToggle(Boolean isShown) {
        publishTogglePublicPrivateLib.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /**
     * The share visibility methods each toggle one row between VISIBLE and GONE; the row
     * containers themselves are left alone.
     */
    public void showFacebookShare(Boolean isShown) {
        publishShareFacebookLib.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void showTwitterShare(Boolean isShown) {
        publishShareTwitterLib.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void showInstagramShare(Boolean isShown) {
        publishShareInstagramLib.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void showTumblrShare(Boolean isShown) {
        publishShareTumblrLib.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void showFlickrShare(Boolean isShown) {
        publishShareFlickrLib.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void showWeiboShare(Boolean isShown) {
        publishShareWeiboLib.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void showQQShare(Boolean isShown) {
        publishShareQqLib.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void showFoursquareShare(Boolean isShown) {
        publishShareFoursquareLib.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets only the selected state of a share row, independent of its visibility, and the drawn
     * look comes from the layout's resources. The other share setters work the same way.
     */
    public void setFacebookShare(Boolean isSelected) {
        publishShareFacebookLib.setSelected(isSelected);
    }

    public void setTwitterShare(Boolean isSelected) {
        publishShareTwitterLib.setSelected(isSelected);
    }

    public void setInstagramShare(Boolean isSelected) {
        publishShareInstagramLib.setSelected(isSelected);
    }

    public void setTumblrShare(Boolean isSelected) {
        publishShareTumblrLib.setSelected(isSelected);
    }

    public void setFlickrShare(Boolean isSelected) {
        publishShareFlickrLib.setSelected(isSelected);
    }

    public void setWeiboShare(Boolean isSelected) {
        publishShareWeiboLib.setSelected(isSelected);
    }

    public void setQQShare(Boolean isSelected) {
        publishShareQqLib.setSelected(isSelected);
    }

    public void setFoursquareShare(Boolean isSelected) {
        publishShareFoursquareLib.setSelected(isSelected);
    }

    /**
     * Changes the switch's selected state, not its checked state. The controller's checked-change
     * listener is therefore not called here.
     */
    public void setSwitchCompatSaveOnCameraSelected(Boolean isSelected) {
        switchCompatSaveOnCamera.setSelected(isSelected);
    }

    public void setSwitchCompatPublicPrivateSelected(Boolean isSelected) {
        switchCompatPublicPrivate.setSelected(isSelected);
    }

    /**
     * The icon's selected state always changes, while a null text leaves the current description
     * in place.
     */
    public void setLocationInfoSelected(Boolean isSelected, String textToSet) {
        publishLocationInfoIconLib.setSelected(isSelected);
        if (textToSet != null) {
            publishLocationInfoDescLib.setText(textToSet);
        }
    }

    /**
     * The counter text is shown exactly as the caller formats it.
     */
    public void setCounterCaption(String counterText) {
        publishCountTextviewLib.setText(counterText);
    }

    public String getCaption() {
        return publishMessageEdittextLib.getText().toString();
    }

    /**
     * The cursor moves to the end of the new text. For example, "hello" puts the selection at 5. A
     * null caption throws when length() is called.
     */
    public void setCaption(String caption) {
        publishMessageEdittextLib.setText(caption);
        publishMessageEdittextLib.setSelection(caption.length());
    }

    /**
     * Restyles all four chips on every call, including hidden ones. A chip is highlighted when its
     * lowercased text equals some list item exactly, and every other chip returns to the normal
     * style. For example, chips "travel" and "food" with the list ["food"] highlight only chip 2,
     * and an empty list resets all four.
     */
    public void updateHashtag(List<String> list) {
        boolean needUpdate1 = false;
        boolean needUpdate2 = false;
        boolean needUpdate3 = false;
        boolean needUpdate4 = false;

        // The match is case-sensitive against each list item, so only lowercase items can match
        // the lowercased chip text. Duplicate items just set the same flag again.
        for (String item : list) {
            if (hashTag1TextView.getText().toString().toLowerCase().equals(item)) {
                needUpdate1 = true;
            }

            if (hashTag2TextView.getText().toString().toLowerCase().equals(item)) {
                needUpdate2 = true;
            }

            if (hashTag3TextView.getText().toString().toLowerCase().equals(item)) {
                needUpdate3 = true;
            }

            if (hashTag4TextView.getText().toString().toLowerCase().equals(item)) {
                needUpdate4 = true;
            }
        }

        // The background and text color are switched together, so a chip never shows the selected
        // background with the normal text color.
        if (needUpdate1) {
            hashTag1TextView.setBackgroundResource(R.drawable.hashtag_background_selected_lib);
            hashTag1TextView.setTextColor(getResources().getColor(R.color.hashtag_text_color_selected_lib));
        } else {
            hashTag1TextView.setBackgroundResource(R.drawable.hashtag_background_lib);
            hashTag1TextView.setTextColor(getResources().getColor(R.color.hashtag_text_color_lib));
        }

        if (needUpdate2) {
            hashTag2TextView.setBackgroundResource(R.drawable.hashtag_background_selected_lib);
            hashTag2TextView.setTextColor(getResources().getColor(R.color.hashtag_text_color_selected_lib));
        } else {
            hashTag2TextView.setBackgroundResource(R.drawable.hashtag_background_lib);
            hashTag2TextView.setTextColor(getResources().getColor(R.color.hashtag_text_color_lib));
        }

        if (needUpdate3) {
            hashTag3TextView.setBackgroundResource(R.drawable.hashtag_background_selected_lib);
            hashTag3TextView.setTextColor(getResources().getColor(R.color.hashtag_text_color_selected_lib));
        } else {
            hashTag3TextView.setBackgroundResource(R.drawable.hashtag_background_lib);
            hashTag3TextView.setTextColor(getResources().getColor(R.color.hashtag_text_color_lib));
        }

        if (needUpdate4) {
            hashTag4TextView.setBackgroundResource(R.drawable.hashtag_background_selected_lib);
            hashTag4TextView.setTextColor(getResources().getColor(R.color.hashtag_text_color_selected_lib));
        } else {
            hashTag4TextView.setBackgroundResource(R.drawable.hashtag_background_lib);
            hashTag4TextView.setTextColor(getResources().getColor(R.color.hashtag_text_color_lib));
        }
    }

    /**
     * SOFT_INPUT_STATE_ALWAYS_HIDDEN applies to the whole window, so the keyboard stays closed
     * when the screen gains focus.
     */
    public void forceKeyboardClose() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
