package com.syvonex.mobile.activities.support;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvonex.mobile.R;
import com.syvonex.mobile.base.BaseWithSwipeBackActionBarActivity;
import com.syvonex.mobile.preferences.PreferenceManager;

import java.util.Locale;

/**
 * Shows the comic language and lists those of R.array.language (language codes) to pick from.
 * The choice is stored with PreferenceManager.setLanguage, so the next comic fetch asks for it.
 */
public class LanguageActivity extends BaseWithSwipeBackActionBarActivity {

    private TextView tvLanguage;

    @Override protected String generateTitleActionBar() {
        return getString(R.string.language_title);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        tvLanguage = (TextView) findViewById(R.id.tv_language);
        showLanguage();

        // One row a language; a tap stores it.
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (String code : getResources().getStringArray(R.array.language)) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.view_language_row, rows, false);
            row.setText(displayName(code));
            row.setOnClickListener(view -> {
                PreferenceManager.getInstance().setLanguage(this, code);
                showLanguage();
            });
            rows.addView(row);
        }
        ((ViewGroup) findViewById(R.id.rl_content_language)).addView(rows);
    }

    private void showLanguage() {
        tvLanguage.setText(displayName(PreferenceManager.getInstance().getLanguage(this)));
    }

    private static String displayName(String code) {
        Locale locale = new Locale(code);
        return locale.getDisplayLanguage(locale);
    }
}
