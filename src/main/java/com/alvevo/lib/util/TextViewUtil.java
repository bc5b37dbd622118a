/*
 * Builds styled, tappable text for comment and activity rows, and formats counts and country names
 * for display. Both span builders split on single spaces, style the matching words, and re-join
 * every word followed by a space. They then set a LinkMovementMethod so the clickable spans
 * receive taps. Hashtag taps go to a comment listener and mention taps to a ClickSpanListener.
 */
package com.alvevo.lib.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.alvevo.lib.R;
import com.alvevo.lib.view.CHHCommentViewGroup;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TextViewUtil {
    private static final String hashTag = "#";
    private static final String mention = "@";
    private static final String space = " ";
    private static final String comma = ",";

    public static void generateMovement(Context context, TextView textView, String comment, List<String> hashtags, final CHHCommentViewGroup.CommentListener listener) {
        // A null comment clears the view and leaves its movement method unchanged.
        if (comment == null) {
            textView.setText("");
        } else {
            String[] commentArray = comment.split(space);
            SpannableStringBuilder finalText = new SpannableStringBuilder();
            for (String item : commentArray) {
                SpannableStringBuilder commentItemText = new SpannableStringBuilder(item);
                // A lone "#" or an empty hashtag list leaves the word plain.
                if (item.startsWith(hashTag) && item.length() > 1 && hashtags.size() > 0) {
                    String tag = null;
                    for (String hashtag : hashtags) {
                        // Only the word is lowercased, so entries in hashtags match only when
                        // written in lower case. The first entry that prefixes the word wins; for
                        // example, "#Fun!" matches "fun".
                        if (item.toLowerCase().startsWith(hashTag + hashtag)) {
                            tag = hashtag;
                            hashtags.remove(item);
                            break;
                        }
                    }
                    if (tag != null) {
                        String hash = hashTag + tag;
                        HashtagSpan span = new HashtagSpan(listener, hash);
                        // The spans cover only "#" plus the matched tag, so trailing characters
                        // such as "!" in "#fun!" stay plain.
                        commentItemText.setSpan(span, 0, hash.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        commentItemText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.primary_color_lib)), 0, hash.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                finalText.append(commentItemText);
                // Every word, the last one included, is followed by a space, so the text ends with
                // one.
                finalText.append(space);
            }
            textView.setText(finalText);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void generateMovementActivities(Context context, TextView textView, String comment, String action, final ClickSpanListener listener) {
        String[] commentArray = comment.split(space);
        SpannableStringBuilder finalText = new SpannableStringBuilder();
        for (String item : commentArray) {
            SpannableStringBuilder commentItemText = new SpannableStringBuilder(item);
            // Any word that starts with "@" and is longer than one character gets colour, bold and
            // a click span; no list is consulted.
            if (item.startsWith(mention) && item.length() > 1) {
                commentItemText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.activities_user_color_lib)), 0, item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentItemText.setSpan(new StyleSpan(Typeface.BOLD), 0, item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A tap on the mention hands on the id of the row's user.
                commentItemText.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Every mention in the comment reports the same action string, not the
                        // tapped word.
                        listener.onMention(action);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The colour and weight come from the spans above.
                    }
                }, 0, item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            finalText.append(commentItemText);
            finalText.append(space);
        }
        textView.setText(finalText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Returns shorten form of double value
     *
     * @param value to shorten
     * @return string representation of shorten form
     */
    public static String shortenValueFormat(final Double value) {
        final NumberFormat format = new DecimalFormat("#,###.#");
        // This is the digit count minus one; its third, times three, picks the power of ten to
        // divide by and the suffix index. For example, 1234 gives 3, so 1234/1000 formats to "1.2"
        // and becomes "1.2K".
        int doubleValue = (int) StrictMath.log10(value);
        String shortenValue = format.format(value / Math.pow(10, (doubleValue / 3) * 3));
        // Index 0 is a space, so values under 1000 end in a space; 999 gives "999 ". The five
        // characters cover values below 10^15.
        shortenValue += " KMBT".charAt(doubleValue / 3);
        // Longer results lose their fraction: 12345 gives "12.3K", five characters, which becomes
        // "12K".
        if (shortenValue.length() > 4) shortenValue = shortenValue.replaceAll("\\.[0-9]+", "");
        return shortenValue;
    }

    /**
     * Returns shorten form of String value
     *
     * @param value to shorten
     * @return string representation of shorten form
     */
    public static String shortenValueFormat(final String value) {
        // Null and "0" return "0" before parsing, since log10(0) is negative infinity.
        if (value == null || value.equals("0")) return "0";
        return TextViewUtil.shortenValueFormat(Double.parseDouble(value));
    }

    /**
     * Returns shorten form of long value
     *
     * @param value to shorten
     * @return string representation of shorten form
     */
    public static String shortenValueFormat(final Long value) {
        if (value == 0) return "0";
        return shortenValueFormat(value.doubleValue());
    }

    /**
     * Returns shorten form of integer value
     *
     * @param value to shorten
     * @return string representation of shorten form
     */
    public static String shortenValueFormat(final Integer value) {
        if (value == null || value == 0) return "0";
        return TextViewUtil.shortenValueFormat(value.doubleValue());
    }


    public static String getCountryNameByCode(String countryCode) {
        // Two-letter codes are looked up as a region, named in the default locale and upper-cased;
        // "fr" in an English locale gives "FRANCE". Codes of other lengths are only upper-cased.
        if (countryCode.length() == 2) {
            Locale locale = new Locale("", countryCode);
            String displayCountry = locale.getDisplayCountry();
            if (displayCountry != null)
                return displayCountry.toUpperCase();
            return countryCode.toUpperCase();
        }
        return countryCode.toUpperCase();
    }

    /**
     * Receives the action string given to generateMovementActivities whenever a mention is tapped.
     */
    public interface ClickSpanListener {

        void onMention(String mention);

    }

}
