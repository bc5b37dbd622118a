/*
 * Hosts the comment screen for one episode on top of the shared library's comment screen, typed to
 * CommentController. startActivity packs the episode ID into the "extra-episode-id" extra.
 * onCreate reads it back into episodeId and loads the matching stored Comments through DaoFacade,
 * so getEpisodeId returns a value only after onCreate has run. The screen also styles the message
 * box, sends a view_screen analytics event on each resume and plays a sound on back.
 */
package com.syvonex.mobile.activities.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.FrameLayout;

import com.alvevo.lib.activity.comment.CHHCommentActivity;
import com.alvevo.lib.util.NavigationUtil;
import com.alvevo.lib.util.SoundUtil;
import com.alvevo.lib.util.TypefaceSpan;
import com.alvevo.lib.view.CHHEditText;
import com.alvevo.lib.view.CHHTextView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;
import com.syvonex.mobile.PlatoonApplication;
import com.syvonex.mobile.R;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.Comments;

public class CommentActivity extends CHHCommentActivity<CommentController> {

    /**
     * This is filled from the launching intent in onCreate and stays null if the extra was
     * missing.
     */
    public String episodeId;
    Comments comment;
    private ActionBar actionBar;
    private DaoFacade daoController;
    private Intent dataIntent;

    public static void startActivity(Activity activity, String episodeId) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("extra-episode-id", episodeId);
        NavigationUtil.transitionDownToUp(activity, intent);
    }

    @Override
    protected String generateActionBarTitle() {
        // The title comes from a string resource, so it follows the device locale.
        return getString(R.string.title_activity_comment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daoController = DaoFacade.getInstance();
        dataIntent = getIntent();
        this.episodeId = dataIntent.getStringExtra("extra-episode-id");
        // This must run after super.onCreate and after episodeId is set, because the lookup is
        // keyed by the episode ID.
        comment = daoController.getCommentById(episodeId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        J8Event event = new J8Event("view_screen");
        event.addAttribute("viewed_screen","comments_screen");
        J8Client.sendEvent(event);
    }

    @Override
    protected void setupMessageBox(CHHEditText messageEditText, CHHTextView sendButton,
                                   FrameLayout messageLayout) {
        // The hint is forced to black, and the send label uses the green secondary colour on a
        // transparent green background.
        messageEditText.setHint(R.string.hint_input_comment);
        messageEditText.setHintTextColor(getResources().getColor(android.R.color.black));
        sendButton.setText(getString(R.string.send));
        sendButton.setTextColor(getResources().getColor(R.color.green_secondary_default));
        sendButton.setBackgroundResource(R.drawable.transparan_green_button);
        // This applies on API 21 and later. Earlier versions get no elevation from this line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Raises the message box 5 pixels so it casts a shadow over the content behind it.
            messageLayout.setElevation(5.0F);
        }
    }

    /*
    Initiate actionbar
     */
    private void initActionBar() {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);

            SpannableString actionBarTitle = new SpannableString(getString(R.string.title_activity_comment));
            actionBarTitle.setSpan(new TypefaceSpan(this, getResources()
                            .getString(R.string.font_roboto_regular)), 0,
                    actionBarTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBar.setTitle(actionBarTitle);
        }
    }

    public String getEpisodeId() {
        return this.episodeId;
    }

    /**
     * Sends a screen view hit to the application's Google Analytics tracker under the given name.
     * The name stays set on the shared tracker for later hits.
     */
    protected void setScreenNameTracker(String name) {
        Tracker tracker = PlatoonApplication.getInstance().getTracker();
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onBackPressed() {
        // The sound plays before the normal back handling closes the screen.
        SoundUtil.playSoundEffect(this, R.raw.sound_back);
        super.onBackPressed();
    }
}
