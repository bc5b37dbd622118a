/*
 * Shows a dialog fragment with Facebook, Twitter and URL share icons and a cancel button, and
 * forwards each click to the one OnShareListener given through setOnCancelListener. That listener
 * must be set before any click reaches onClick.
 */
package com.syvonex.mobile.widgets;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.alvevo.lib.view.CHHButton;
import com.syvonex.mobile.R;

public class ShareDialog extends DialogFragment implements View.OnClickListener{

    private ImageView ivFacebook, ivTwitter, ivUrl;
    private CHHButton cancelButton;
    private OnShareListener onShareListener;

    public ShareDialog() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        super.onCreateView(inflater, container,
                savedInstanceState);
        View v = inflater
                .inflate(2130903192, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Removes the dialog's title bar and sets its window background from a resource id.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(2130837890);

        ivFacebook = (ImageView) view.findViewById(R.id.iv_facebook);
        ivTwitter = (ImageView) view.findViewById(R.id.iv_twitter);
        ivUrl = (ImageView) view.findViewById(R.id.iv_url);
        cancelButton = (CHHButton) view.findViewById(R.id.btn_cancel);

        ivFacebook.setOnClickListener(this);
        ivTwitter.setOnClickListener(this);
        ivUrl.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Matches by identity against the views stored in onViewCreated; a click from any other
        // view does nothing.
        if (v == cancelButton)
            onShareListener.onCancelClick();
        else if (v == ivFacebook)
            onShareListener.onShareFacebookClick();
        else if (v == ivTwitter)
            onShareListener.onShareTwitterClick();
        else if (v == ivUrl)
            onShareListener.onShareUrlClick();
    }

    public void setOnCancelListener(OnShareListener listener) {
        onShareListener = listener;
    }

    /**
     * One method per button; the dialog does not dismiss itself, so the implementer decides what
     * each click does.
     */
    public interface OnShareListener {
        void onCancelClick();

        void onShareFacebookClick();

        void onShareTwitterClick();

        void onShareUrlClick();
    }
}
