/*
 * Shows a bundled legal page. generateTitleActionBar reads the HtmlFile from the intent into
 * htmlFile and returns its title. onCreate loads the page from the same field, so the title and
 * page always come from one HtmlFile.
 */
package com.syvonex.mobile.activities.support;

import android.os.Bundle;
import android.webkit.WebView;

import com.syvonex.mobile.R;
import com.syvonex.mobile.base.BaseWithSwipeBackActionBarActivity;

/**
 * Shows one of the bundled legal pages, chosen by the HtmlFile in the "extra-html-type" extra.
 */
public class WebViewActivity extends BaseWithSwipeBackActionBarActivity {

    public enum HtmlFile {
        ToU("file:///android_asset/html/terms_of_use.html", R.string.user_profile_settings_legal_toc_lib),
        PP("file:///android_asset/html/privacy_policy.html", R.string.user_profile_settings_legal_privacy_lib);

        final String url;
        /**
         * title is a string resource id, passed to getString.
         */
        final int title;

        HtmlFile(String url, int title) {
            this.url = url;
            this.title = title;
        }
    }

    private HtmlFile htmlFile;

    @Override protected String generateTitleActionBar() {
        // The extra must hold an HtmlFile, because both the title and the page are read from it.
        htmlFile = (HtmlFile) getIntent().getSerializableExtra("extra-html-type");
        return getString(htmlFile.title);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((WebView) findViewById(R.id.web_view)).loadUrl(htmlFile.url);
    }
}
