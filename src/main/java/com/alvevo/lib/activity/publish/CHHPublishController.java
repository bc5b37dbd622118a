/*
 * Controller for a caption publishing screen. It tracks a public/private flag and a
 * save-to-camera-roll flag, keeps the caption's character counter and hashtag list up to date, and
 * leaves the real work to subclasses through abstract hooks. A switch change flips the matching
 * flag, mirrors it to the activity and calls the hook for the new state. textWatcher reacts to
 * each caption edit, and submitHashTag toggles one tag in the caption. doPublish extracts the
 * hashtags, hands them to saveHashTag and then calls onPublish.
 */
package com.alvevo.lib.activity.publish;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.alvevo.lib.R;
import com.alvevo.lib.base.NewBaseActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CHHPublishController<T extends CHHPublishActivity> extends NewBaseActivityController<T> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Caption length limit. The counter shows this minus the caption length, e.g. 120 - 5 = 115
     * for "hello", and it goes below zero once the caption is longer.
     */
    public int maxCounter = 120;

    /**
     * Both flags start false and change only in onCheckedChanged, which flips them on each call.
     */
    private Boolean isPublic = false;
    private Boolean isSaveToCameraRoll = false;
    /**
     * A hashtag is '#' followed by one or more word characters. The match stops at the first other
     * character, such as a space or comma.
     */
    private Pattern pattern = Pattern.compile("#\\w+");

    public CHHPublishController(T activity) {
        super(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CHHPublishActivity activity = getActivity();
        if (activity != null) {
            if (buttonView == activity.switchCompatPublicPrivate) {
                if (!isPublic) {
                    isPublic = true;
                    getActivity().setSwitchCompatPublicPrivateSelected(true);
                    onMakeItPublicPost();
                } else {
                    isPublic = false;
                    getActivity().setSwitchCompatPublicPrivateSelected(false);
                    onMakeItPrivatePost();
                }
            } else if (buttonView == activity.switchCompatSaveOnCamera){
                if (!isSaveToCameraRoll) {
                    isSaveToCameraRoll = true;
                    onSaveToGallery();
                    getActivity().setSwitchCompatSaveOnCameraSelected(true);
                } else {
                    isSaveToCameraRoll = false;
                    onNotSaveToGallery();
                    getActivity().setSwitchCompatSaveOnCameraSelected(false);
                }
            }
        }
    }

    public abstract void onMakeItPublicPost();

    public abstract void onMakeItPrivatePost();

    public abstract void onNotSaveToGallery();

    public abstract void onSaveToGallery();

    public abstract String[] getAllHashtag();

    public abstract void onInstagram();

    public abstract void onFacebook();

    public abstract void onTwitter();

    public abstract void onFlickr();

    public abstract void onTumblr();

    public abstract void onQQ();

    public abstract void onWeibo();

    public abstract void onFourSquare();

    public abstract void onLocationInfo();

    public abstract void saveHashTag(List<String> names);

    public abstract void onPublish();

    public Boolean getIsPublic() {
        return isPublic;
    }

    public Boolean getIsSaveToCameraRoll() {
        return isSaveToCameraRoll;
    }

    /**
     * Returns every match in order of appearance, duplicates included. "#sun, #sun #sea" gives
     * [#sun, #sun, #sea], and text with no '#' gives an empty list.
     */
    List<String> getAllHashtag(String text) {
        List<String> hashtag = new ArrayList<>();
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            hashtag.add(matcher.group());
        }
        return hashtag;
    }

    /**
     * The hashtags are extracted from the given text, and saveHashTag has returned before
     * onPublish is called.
     */
    protected void doPublish(String text) {
        List<String> hashtag = getAllHashtag(text);
        saveHashTag(hashtag);
        onPublish();
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            CHHPublishActivity activity = getActivity();
            if (activity != null) {
                String text = activity.getCaption();
                text = charSequence.toString();
                // Counts from the CharSequence passed in, so "hello" leaves 115. The hashtag list
                // is then rebuilt from the same text on every edit.
                if (text.isEmpty()) {
                    activity.setCounterCaption(String.valueOf(maxCounter));
                } else {
                    activity.setCounterCaption(String.valueOf(maxCounter - text.length()));
                }

                activity.updateHashtag(getAllHashtag(charSequence.toString()));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    // Removes the hashtag if the caption already contains it, otherwise appends it
    protected void submitHashTag(String hashTag, String caption) {
        // Does nothing while no activity is attached.
        if (getActivity() != null) {
            // The tag is lowercased and matched ignoring case, so "#Sun" already in the caption
            // matches a submitted "#sun". The tag is used as a regular expression as is.
            hashTag = hashTag.toLowerCase();
            String regex = hashTag + "\\b\\s*";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(caption);
            // A match removes every occurrence together with its trailing spaces: submitting
            // "#beach" on "#sun #beach at noon" gives "#sun at noon". With no match the tag is
            // appended, so "#sun" becomes "#sun #beach".
            if (matcher.find()) {
                caption = matcher.replaceAll("");
            } else {
                caption += " " + hashTag;
            }

            caption = caption.trim();
            // Over 120 characters the caption is left unchanged and only a toast is shown.
            if (caption.length() > 120) {
                Toast.makeText(getActivity(), R.string.more_than_120_char_lib, Toast.LENGTH_SHORT).show();
            } else {
                getActivity().setCaption(caption);
            }
        }
    }
}
