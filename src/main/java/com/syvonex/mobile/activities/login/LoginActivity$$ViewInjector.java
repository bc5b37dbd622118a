/*
 * Binds LoginActivity's views: inject looks up four required views by id from the source and casts
 * them into the Facebook and Twitter button fields, the terms-of-use text field and the progress
 * bar field. findRequiredView fails when a view is missing, so all four must exist in the inflated
 * layout. reset sets the same four fields back to null.
 */
package com.syvonex.mobile.activities.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;

import com.alvevo.lib.view.CHHTextView;

public class LoginActivity$$ViewInjector {
  public static void inject(Finder finder, final com.syvonex.mobile.activities.login.LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689715, "field 'mBtnFacebook'");
    target.mBtnFacebook = (ImageView)view;
    view = finder.findRequiredView(source, 2131689716, "field 'mBtnTwitter'");
    target.mBtnTwitter = (ImageView)view;
    view = finder.findRequiredView(source, 2131689717, "field 'mTvTermOfUse'");
    target.mTvTermOfUse = (CHHTextView)view;
    view = finder.findRequiredView(source, 2131689713, "field 'loadingImage'");
    target.loadingImage = (ProgressBar)view;
  }

  /**
   * Clears every field that inject assigned.
   */
  public static void reset(com.syvonex.mobile.activities.login.LoginActivity target) {
    target.mBtnFacebook = null;
    target.mBtnTwitter = null;
    target.mTvTermOfUse = null;
    target.loadingImage = null;
  }
}
