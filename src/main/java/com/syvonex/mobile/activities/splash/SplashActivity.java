/*
 * Shows the splash layout in a full-screen window, while SplashController decides which screen
 * comes next. The full-screen flag is set before super.onCreate so it is in place before the
 * layout is attached.
 */
package com.syvonex.mobile.activities.splash;

import android.os.Bundle;
import android.view.WindowManager;

import com.syvonex.mobile.R;
import com.syvonex.mobile.base.BaseActivity;

/**
 * Full-screen splash screen.
 */
public class SplashActivity extends BaseActivity<SplashController> {

    @Override protected void onCreate(Bundle savedInstanceState) {
        //Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

}
