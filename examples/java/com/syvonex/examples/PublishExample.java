/*
 * Fills the library's publish screen from a controller that keeps the chosen share targets in an
 * insertion-ordered set. Each network button except Tumblr toggles its name in that set and passes
 * the new state to the activity's matching setter. Tumblr is added only when the library's sign-in
 * activity returns OK to onActivityResult. The controller also keeps the hashtags the screen
 * saves. On Publish, one message shows the caption, tags, targets, visibility and gallery choice.
 */
package com.syvonex.examples;

import android.content.Intent;
import android.os.Bundle;

import com.alvevo.lib.activity.publish.CHHPublishActivity;
import com.alvevo.lib.activity.publish.CHHPublishController;
import com.alvevo.lib.activity.tumblr.CHHTumblrLoginActivity;
import com.syvonex.mobile.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A host app's publish screen: four suggested hashtags, share targets toggled on tap (Tumblr through
 * the library's Tumblr sign-in), a fixed location, and the post shown as a message on Publish.
 */
public class PublishExample extends CHHPublishActivity<PublishExample.Controller> {

    /**
     * Request code for the Tumblr sign-in; onActivityResult acts only on OK results that carry
     * this code.
     */
    static final int TUMBLR_REQUEST = 7;

    @Override protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_ActionBar);
        super.onCreate(savedInstanceState);
    }

    @Override protected String generateActionBarTitle() {
        return "New post";
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TUMBLR_REQUEST && resultCode == RESULT_OK) {
            // Tumblr becomes a target here rather than in onTumblr, so only a successful sign-in
            // adds it and a cancelled one leaves it off.
            getController().targets.add("tumblr");
            setTumblrShare(true);
            showMessage("Tumblr connected: " + data.getStringExtra(CHHTumblrLoginActivity.EXTRA_ACCESS_TOKEN));
        }
    }

    public static class Controller extends CHHPublishController<PublishExample> {
        final Set<String> targets = new LinkedHashSet<>();
        /**
         * Empty until saveHashTag is called, so a post published before then lists [] as its tags.
         */
        private List<String> hashtags = List.of();

        public Controller(PublishExample activity) {
            super(activity);
        }

        private boolean toggle(String target) {
            // remove returns true when the target was present, so a selected target is dropped and
            // an unselected one is added; a first tap on Facebook returns true and a second
            // returns false.
            if (!targets.remove(target)) {
                targets.add(target);
            }
            return targets.contains(target);
        }

        @Override public String[] getAllHashtag() { return new String[]{"#Sunset", "#beach", "#friends", "#food"}; }
        @Override public void onFacebook() { getActivity().setFacebookShare(toggle("facebook")); }
        @Override public void onTwitter() { getActivity().setTwitterShare(toggle("twitter")); }
        @Override public void onInstagram() { getActivity().setInstagramShare(toggle("instagram")); }
        @Override public void onFlickr() { getActivity().setFlickrShare(toggle("flickr")); }
        @Override public void onQQ() { getActivity().setQQShare(toggle("qq")); }
        @Override public void onWeibo() { getActivity().setWeiboShare(toggle("weibo")); }
        @Override public void onFourSquare() { getActivity().setFoursquareShare(toggle("foursquare")); }

        @Override public void onTumblr() {
            // A tap drops Tumblr if it is already a target; otherwise it starts the sign-in, and
            // the set changes only when that result comes back.
            if (targets.remove("tumblr")) {
                getActivity().setTumblrShare(false);
            } else {
                CHHTumblrLoginActivity.startActivity(getActivity(), TUMBLR_REQUEST);
            }
        }

        /**
         * Every tap selects location with the same fixed city, whatever was chosen before.
         */
        @Override public void onLocationInfo() { getActivity().setLocationInfoSelected(true, "Jakarta"); }
        @Override public void onMakeItPublicPost() { }
        @Override public void onMakeItPrivatePost() { }
        @Override public void onSaveToGallery() { }
        @Override public void onNotSaveToGallery() { }
        /**
         * The given list replaces the previous one as is.
         */
        @Override public void saveHashTag(List<String> names) { hashtags = names; }

        @Override public void onPublish() {
            // Targets print in the order they were last added, since the set is a LinkedHashSet,
            // e.g. Published "Hi" tags [#beach] to [twitter, tumblr], public.
            getActivity().showMessage("Published \"" + getActivity().getCaption() + "\" tags " + hashtags
                    + " to " + targets + (getIsPublic() ? ", public" : ", private")
                    + (getIsSaveToCameraRoll() ? ", saved to gallery" : ""));
        }
    }
}
