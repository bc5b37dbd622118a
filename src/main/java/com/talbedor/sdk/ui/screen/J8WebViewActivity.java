/*
 * Shows a J8WebView in a screen that callers open for a result through the static start overloads,
 * which pass a path, optional result data, a title and a keep-open flag as extras. onCreate picks
 * one of two decoded prefixes by comparing the client environment with a decoded value, appends
 * the path, and loads that address. The web view reports back through the WebViewListener
 * callbacks: returnResult and returnCancelled set RESULT_OK with a status extra. onActivityResult
 * reacts to those same statuses when a screen started with the shared request code returns. The
 * url field, taken from the result-data extra, steers the result, the up button and the title
 * icon.
 */
package com.talbedor.sdk.ui.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.ui.widget.webview.J8WebView;
import com.talbedor.sdk.ui.widget.webview.WebViewListener;

public final class J8WebViewActivity extends AppCompatActivity implements WebViewListener {

    private static final byte[] encoded = new byte[]{
            43, -77, -110, -104, 16, 2, 4, -8, 17, -6, 31, -11, 3, 5, 19, -7, -1,
            20, -9, 1, 4, 9, 6, 1, -7, 16, 2, 4, -8, 17, -6, 31, -11, 3, 5, 19,
            -14, 6, -7, 5, 23, 0, 2, -13, 34, -24, 16, 2, 4, -8, 17, -6, 23, 0,
            2, -13, 34, -6, 1, -2, 16, 4, 0, 7, -53, -7, 4, 59, 10, 17, -16, 17,
            -64, 64, -1, 19, -56, -6, 63, 10, 6, -7, 1, 15, 23, 0, 2, -13, 34, -14,
            6, -7, 5, 16, 4, 0, -50, -7, 4, 59, 10, 17, -16, 17, -64, 56, 7,
            19, -15, -47, 64, -1, 19, -56, -6, 63, 10, 16, 2, 4, -8, 17, -6, 31, -24,
            13, 7, 8, -10, 23, 0, 2, -13, 34, -7, -7, 15, -4, -3, 23, 0, 2, -13,
            34, -9, 1, 4, 9, -1, -4, 4, 9, -3, -20, 28, 13, 11
    };

    // Mixed into some of the decoding arguments.
    private static int keySeed = 224;

    /**
     * All extra keys and status values are decoded once at class load, and start and onCreate read
     * the same constants, so the keys always match.
     */
    private static final String PARAM_KEEP_OPEN = decode((byte) encoded[22], (short) encoded[21], (byte) -encoded[109]);
    private static final String PARAM_PATH = decode((byte) encoded[13], (short) (keySeed & 0x178), (byte) -encoded[109]);
    private static final String PARAM_RESULT_DATA = decode((byte) encoded[22], (short) encoded[73], (byte) -encoded[109]);
    private static final String PARAM_TITLE = decode((byte) encoded[63], (short) encoded[14], (byte) -encoded[109]);
    private static final String RESULT_STATUS_RETURN = decode((byte) encoded[21], 108, (byte) -encoded[109]);
    private static final String RESULT_STATUS_EMPTY = decode((byte) encoded[21], (short) encoded[10], (byte) 49);
    private static final String RESULT_STATUS_DONE = decode((byte) (encoded[125] - 1), 123, (byte) 49);
    private static final String RESULT_STATUS_CANCELLED = decode((byte) encoded[83], 144, (byte) 49);

    /**
     * Every start overload uses this code, and onActivityResult acts on no other.
     */
    private static final int OUTER_REQUEST_CODE = 0x01;

    private J8WebView webView;
    private boolean keepOpen;
    /**
     * Holds the result-data extra, or "" when it is absent; its emptiness picks the status in
     * returnResult.
     */
    private String url;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.jet_8_webview_activity);

        webView = (J8WebView) findViewById(R.id.jet_8_web_view);

        // The activity passes itself to both listener setters.
        webView.setWebViewListener(this);
        webView.setListener(this);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Defaults to false; only the two-argument start sets it to true, which makes
        // returnCancelled do nothing.
        keepOpen = getIntent().getBooleanExtra(PARAM_KEEP_OPEN, false);
        url = getIntent().getStringExtra(PARAM_RESULT_DATA);
        // Turning null into "" lets the later equals and isEmpty calls run without a null check.
        if (url == null) {
            url = "";
        }
        // This must come after url is set, because updateTitle reads url; with no title extra the
        // bar gets an empty title.
        if (getIntent().hasExtra(PARAM_TITLE)) {
            updateTitle(getIntent().getStringExtra(PARAM_TITLE));
        } else {
            updateTitle("");
        }

        final StringBuilder builder = new StringBuilder();
        final byte environmentStart = (byte) encoded[41];
        // Any environment other than the decoded value gets the first prefix; a matching one gets
        // the second.
        if (!J8Client.getInstance().getClientConfiguration().getEnvironment()
                .equals(decode(environmentStart, (short) (environmentStart | 0x7e), (byte) encoded[6]))) {
            final byte baseStart = (byte) (encoded[17] + 1);
            builder.append(decode(baseStart, (short) (baseStart | 0x22), (byte) (encoded[125] - 1)));
        } else {
            builder.append(decode((byte) encoded[8], 88, (byte) (encoded[125] - 1)));
        }

        // StringBuilder.append(null) adds the text "null", so a missing path extra ends up in the
        // loaded address.
        builder.append(getIntent().getStringExtra(PARAM_PATH));
        webView.loadUrl(builder.toString());
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OUTER_REQUEST_CODE with RESULT_OK is handled; any other request code or result code
        // is ignored.
        switch (requestCode) {
            case OUTER_REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        // A result without the status extra is ignored.
                        if (!data.hasExtra(RESULT_STATUS_RETURN)) {
                            break;
                        }

                        final String status = data.getStringExtra(RESULT_STATUS_RETURN);

                        // An EMPTY status from the returning screen becomes this screen's own
                        // result: DONE with url if url is non-empty, otherwise EMPTY.
                        if (status.equals(RESULT_STATUS_EMPTY)) {
                            returnResult();
                            break;
                        }

                        // A cancelled status is passed on only when keepOpen is false; otherwise
                        // the screen stays.
                        if (status.equals(RESULT_STATUS_CANCELLED)) {
                            returnCancelled();
                            break;
                        }

                        if (status.equals(RESULT_STATUS_DONE)) {
                            final String urlDuringOuterBrowsing = getIntent().getStringExtra(PARAM_RESULT_DATA);
                            // url was read from this same extra in onCreate, so while the intent
                            // is unchanged this passes whenever the extra was supplied, and the
                            // screen finishes without setting a result.
                            if (urlDuringOuterBrowsing != null && url.equals(urlDuringOuterBrowsing)) {
                                finish();
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // When url equals the decoded value, up acts like back; otherwise it loads a
                // decoded page in the web view and the screen stays open.
                if (url.equals(decode((byte) encoded[19], 68, (byte) encoded[63]))) {
                    onBackPressed();
                } else {
                    webView.loadPage(decode((byte) encoded[22], (short) encoded[41], (byte) encoded[41]));
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void updateTitle(final String title) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            // The menu icon replaces the up arrow only when url differs from that same decoded
            // value; theme 1 picks the black icon, and every other theme picks the white one.
            if (!url.equals(decode((byte) encoded[19], 68, (byte) encoded[63]))) {
                final int theme = J8Client.getInstance().getTheme();
                switch (theme) {
                    case 1:
                        actionBar.setHomeAsUpIndicator(R.drawable.j8_ic_menu_black);
                        break;
                    default:
                        actionBar.setHomeAsUpIndicator(R.drawable.j8_ic_menu_white);
                        break;
                }
            }
        }
    }

    @Override
    public final void hideProgress() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hiding progress hides the whole action bar, title included.
            actionBar.hide();
        }
    }

    @Override
    public final void closeActivity() {
        finish();
    }

    @Override
    public final void returnResult() {
        final Intent data = new Intent();
        // For example, url "abc" sends result data "abc" with status DONE, while url "" sends only
        // status EMPTY; both use RESULT_OK, so callers must read the status.
        if (!url.isEmpty()) {
            data.putExtra(PARAM_RESULT_DATA, url);
            data.putExtra(RESULT_STATUS_RETURN, RESULT_STATUS_DONE);
        } else {
            data.putExtra(RESULT_STATUS_RETURN, RESULT_STATUS_EMPTY);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public final void returnCancelled() {
        // When keepOpen is true, nothing is set and the screen stays open.
        if (!keepOpen) {
            Intent data = new Intent();
            data.putExtra(RESULT_STATUS_RETURN, RESULT_STATUS_CANCELLED);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * No result data is passed, so url becomes "" and returnResult reports EMPTY.
     */
    public static void start(Activity caller, String path) {
        Intent intent = new Intent(caller, J8WebViewActivity.class);
        intent.putExtra(PARAM_PATH, path);
        intent.putExtra(PARAM_KEEP_OPEN, true);
        caller.startActivityForResult(intent, OUTER_REQUEST_CODE);
    }

    /**
     * No title is passed, so onCreate sets an empty one, and keepOpen stays false.
     */
    public static void start(Activity caller, String resultData, String path) {
        Intent intent = new Intent(caller, J8WebViewActivity.class);
        intent.putExtra(PARAM_PATH, path);
        intent.putExtra(PARAM_RESULT_DATA, resultData);
        caller.startActivityForResult(intent, OUTER_REQUEST_CODE);
    }

    public static void start(Activity caller, String resultData, String path, String title) {
        Intent intent = new Intent(caller, J8WebViewActivity.class);
        intent.putExtra(PARAM_PATH, path);
        intent.putExtra(PARAM_RESULT_DATA, resultData);
        intent.putExtra(PARAM_TITLE, title);
        caller.startActivityForResult(intent, OUTER_REQUEST_CODE);
    }

    // Rebuilds an obfuscated string from the running sums over the encoded table.
    private static String decode(byte extraLength, int offset, byte start) {
        final byte[] table = encoded;
        // The output is always four bytes longer than extraLength.
        final int length = extraLength + 4;
        final byte[] result = new byte[length];
        // index is incremented before its first read, so the first table entry used is at 148 -
        // offset; each later byte adds that entry minus 4, and the first byte is 116 - start.
        int index = 147 - offset;
        int value = 116 - start;
        int position = 0;
        while (true) {
            result[position] = (byte) value;
            index++;
            if (++position == length) {
                return new String(result, 0).intern();
            }
            value = value + table[index] - 4;
        }
    }
}
