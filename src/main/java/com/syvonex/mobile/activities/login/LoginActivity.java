/*
 * Presents the login screen unless a stored preference says the user is already logged in, in
 * which case it forwards to SplashActivity and closes. On the login path it inflates and injects
 * the views, starts push-id registration, creates the Facebook callback manager, plays a spring
 * bounce on both buttons, underlines the terms text and sets up the analytics tracker.
 * loggedFacebook and loggedTwitter animate the buttons out and show the progress bar.
 * onActivityResult feeds every result to the Facebook callback manager and closes the screen when
 * the Play Services prompt is cancelled.
 */
package com.syvonex.mobile.activities.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvevo.lib.view.CHHTextView;
import com.facebook.CallbackManager;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;
import com.syvonex.mobile.PlatoonApplication;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.splash.SplashActivity;
import com.syvonex.mobile.base.BaseActivity;
import com.syvonex.mobile.gcm.GcmManager;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.utils.UiUtil;

public class LoginActivity extends BaseActivity<LoginController>{

	@InjectView(R.id.btn_facebook) ImageView mBtnFacebook;
	@InjectView(R.id.btn_twitter) ImageView mBtnTwitter;
	@InjectView(R.id.tv_term_of_use) CHHTextView mTvTermOfUse;
	@InjectView(R.id.loading_image) ProgressBar loadingImage;

	private CallbackManager callbackManager;
	private Spring spring;
	Tracker tracker;

	@Override protected void onCreate(Bundle savedInstanceState) {
		// The fullscreen flag is set before super.onCreate and before any content view is
		// attached.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		// On this branch no layout is inflated, so the injected fields, callbackManager and
		// tracker stay null.
		if(PreferenceManager.getInstance().getBooleanPreference(this, "syvonex_user_is_login")){
			//user da dang nhap he thong
			Intent intent = new Intent(this, SplashActivity.class);
			startActivity(intent);
			finish();
			// A zero exit animation means only the incoming splash screen slides.
			overridePendingTransition(R.anim.base_slide_down_in, 0);
		}else {
			setContentView(R.layout.activity_login);
			ButterKnife.inject(this);
			initGCM();
			callbackManager = CallbackManager.Factory.create();

			// onCreate already runs on the UI thread, so the animation starts immediately rather
			// than being queued.
			runOnUiThread(this::doAnimationLogin);

			// OR-ing in the underline flag keeps the text view's existing paint flags.
			mTvTermOfUse.setPaintFlags(mTvTermOfUse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

			// The cast requires the application object to be PlatoonApplication.
			tracker = ((PlatoonApplication) getApplicationContext()).getTracker();
			tracker.enableAdvertisingIdCollection(true);
		}

	}

	@Override protected void onResume() {
		super.onResume();
		J8Event event = new J8Event("view_screen");
		event.addAttribute("viewed_screen","login_screen");
		J8Client.sendEvent(event);
	}

	/********************************************
	 * Call back Facebook login return
	 ********************************************/
	public CallbackManager getCallbackManager() {
		return callbackManager;
	}

	/********************************************
	 * Do scale animation on the login buttons
	 ********************************************/

	protected void doAnimationLogin(){
		spring = SpringSystem.create().createSpring();
		// Rebound takes tension then friction; a friction of 3 against a tension of 100 makes the
		// spring overshoot and oscillate before settling.
		SpringConfig springConfig = new SpringConfig(100, 3);
		spring.setSpringConfig(springConfig);
		spring.addListener(new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring springState) {
				// Map the spring value 0..1 to a scale of 1..0.5
				float mappedValue = 1.0F - (float) springState.getCurrentValue() * 0.5F;
				// Example: a spring value of 0.4 gives 1 - 0.4 * 0.5 = 0.8, so both buttons shrink
				// to 80%.
				mBtnFacebook.setScaleX(mappedValue);
				mBtnFacebook.setScaleY(mappedValue);
				mBtnTwitter.setScaleX(mappedValue);
				mBtnTwitter.setScaleY(mappedValue);
			}
		});

		// Driving toward 1 shrinks the buttons toward half size, and release then pulls them back
		// to full size, giving a squeeze and bounce.
		spring.setEndValue(1.0);

		release();
	}


	/**
	 * Relies on spring having been created by doAnimationLogin; the Handler posts to the looper of
	 * the calling thread.
	 */
	public void release() {
		// Delay 100 ms then set the spring back to 0.
		new Handler().postDelayed(() -> spring.setEndValue(0.0), 100);
	}

	/********************************************
	 * Do some animation after login facebook success
	 ********************************************/
	public void loggedFacebook(){
		// The Facebook button plays its click-out animation while the Twitter button rotates, and
		// the progress bar becomes visible.
		Animation animFaceBookClickOut = AnimationUtils.loadAnimation(this,
				R.anim.button_facebook_clicked_out);
		Animation animRotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
		mBtnFacebook.startAnimation(animFaceBookClickOut);
		mBtnTwitter.startAnimation(animRotate);
		loadingImage.setVisibility(View.VISIBLE);
	}

	/********************************************
	 * Do some animation after login twitter success
	 ********************************************/
	public void loggedTwitter(){
		Animation animTwitterClickOut = AnimationUtils.loadAnimation(this,
				R.anim.button_twitter_clicked_out);
		Animation animRotate = AnimationUtils.loadAnimation(this,
				R.anim.rotate_out);
		mBtnFacebook.startAnimation(animTwitterClickOut);
		mBtnTwitter.startAnimation(animRotate);
		loadingImage.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The Facebook callback manager receives every result before the request code is checked.
		callbackManager.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
			// 9000 is the request code passed to checkPlayService in initGCM.
			case 9000:
				if(resultCode == RESULT_CANCELED) {
					Toast.makeText(this, R.string.google_play_service_missing_error, Toast.LENGTH_LONG).show();
					finish();
				}
				break;
		}
	}

	/*********************************
	 * Init GCM Id
	 *********************************/
	private void initGCM() {
		GcmManager gcmManager = new GcmManager(this);
		String gcmId = gcmManager.getRegistrationId();
		// Registers only when no id is stored and the Play Services check passes. Empty ids from
		// the callback are not saved, and failures while saving are logged rather than rethrown.
		if (gcmId.equals("") && gcmManager.checkPlayService(9000)) {
			gcmManager.registerInBackground(id -> {
				try {
					if (!id.equals("")) {
						new PreferenceManager().setGCMId(this, id);
					}
				} catch (Exception e) {
					UiUtil.log(e.getMessage());
				}
			});
		}


	}

	@Override protected void onStart() {
		super.onStart();

		// Reports the visible start to Google Analytics after the base class has started.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}


	@Override protected void onStop() {
		// The stop is reported before super.onStop runs.
		GoogleAnalytics.getInstance(this).reportActivityStop(this);

		super.onStop();
	}

}
