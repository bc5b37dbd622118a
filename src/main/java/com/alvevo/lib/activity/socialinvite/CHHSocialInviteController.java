/*
 * Controller that turns taps on the invite screen's rows into calls on an OnSocialInviteClick
 * callback. onPostCreate attaches one listener per row, and each listener forwards to the matching
 * callback method. The callback is read at click time, so it must be set through
 * setOnSocialInviteClick before any tap; otherwise the listener throws a NullPointerException.
 */
package com.alvevo.lib.activity.socialinvite;

import android.view.View;

import com.alvevo.lib.base.NewBaseActivityController;

public class CHHSocialInviteController extends NewBaseActivityController<CHHSocialInviteActivity> {


    public CHHSocialInviteController(CHHSocialInviteActivity activity) {
        super(activity);
    }

    /**
     * Set by CHHSocialInviteActivity.onCreate; null until then.
     */
    OnSocialInviteClick onSocialInviteClick;

    @Override
    protected void onPostCreate() {
        super.onPostCreate();
        getActivity().rlInstagram.setOnClickListener(onClickInstagram);
        getActivity().rlFacebook.setOnClickListener(onClickFacebook);
        getActivity().rlTwitter.setOnClickListener(onClickTwitter);
        getActivity().rlGplus.setOnClickListener(onClickGplus);
        getActivity().rlViber.setOnClickListener(onClickViber);
        getActivity().rlWhatsapp.setOnClickListener(onClickWhatsapp);
        getActivity().rlemail.setOnClickListener(onClickEmail);
        getActivity().rlWhatsapp.setOnClickListener(onClickWhatsapp);
        getActivity().rlemail.setOnClickListener(onClickEmail);
        getActivity().rlContact.setOnClickListener(onClickContact);
        getActivity().rlOtherApps.setOnClickListener(onClickOtherApps);
    }

    /**
     * Each listener ignores the clicked view and calls only its own callback method.
     */
    View.OnClickListener onClickInstagram = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSocialInviteClick.onClickInstagram();
        }
    };

    View.OnClickListener onClickFacebook = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSocialInviteClick.onClickFacebook();
        }
    };

    View.OnClickListener onClickTwitter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSocialInviteClick.onClickTwitter();
        }
    };

    View.OnClickListener onClickGplus = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSocialInviteClick.onClickGplus();
        }
    };

    View.OnClickListener onClickViber = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSocialInviteClick.onClickViber();
        }
    };

    View.OnClickListener onClickWhatsapp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSocialInviteClick.onClickWhatsapp();
        }
    };

    View.OnClickListener onClickEmail = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSocialInviteClick.onClickEmail();
        }
    };

    View.OnClickListener onClickContact = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSocialInviteClick.onClickContact();
        }
    };

    View.OnClickListener onClickOtherApps = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSocialInviteClick.onClickOtherApps();
        }
    };

    /**
     * Passing null leaves every row listener throwing on click.
     */
    public void setOnSocialInviteClick(OnSocialInviteClick onSocialInviteClick) {
        this.onSocialInviteClick = onSocialInviteClick;
    }


    /**
     * One method per row; CHHSocialInviteActivity implements all of them as empty hooks.
     */
    public interface OnSocialInviteClick {
        void onClickInstagram();

        void onClickFacebook();

        void onClickTwitter();

        void onClickViber();

        void onClickWhatsapp();

        void onClickEmail();

        void onClickGplus();

        void onClickContact();

        void onClickOtherApps();
    }

}
