package com.alvevo.lib.activity.userprofilesetting;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Click listener bound to one holder. Each click passes the clicked view to the holder's
 * _lambda$findViews$34.
 */
final /* synthetic */ class NewUserProfileAdapter$UserSocialViewHolder$$Lambda$3 implements View.OnClickListener {
    private final NewUserProfileAdapter$UserSocialViewHolder arg$1;

    private NewUserProfileAdapter$UserSocialViewHolder$$Lambda$3(NewUserProfileAdapter$UserSocialViewHolder holder) {
        this.arg$1 = holder;
    }

    private static View.OnClickListener get$Lambda(NewUserProfileAdapter$UserSocialViewHolder holder) {
        return new NewUserProfileAdapter$UserSocialViewHolder$$Lambda$3(holder);
    }

    /**
     * Returns a new instance on every call, so repeated calls never share a listener.
     */
    public static View.OnClickListener lambdaFactory$(NewUserProfileAdapter$UserSocialViewHolder holder) {
        return new NewUserProfileAdapter$UserSocialViewHolder$$Lambda$3(holder);
    }

    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$findViews$34(view);
    }
}
