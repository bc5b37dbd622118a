/*
 * Renders one contact row with a photo, a name, a phone number and an invite button. bind stores
 * the contact and fills the views. A click on the invite button hands the stored contact's phone
 * number to the InviteViewGroupListener, so bind has to run before the first click.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.Contact;

public class InviteViewGroup extends RelativeLayout {

    /**
     * Read when the button is clicked, so the invite always uses the contact bound most recently.
     */
    private Contact contact;

    /**
     * Optional; invite clicks are ignored while it is null.
     */
    private InviteViewGroupListener inviteViewGroupListener;

    private ImageView photoImageView;
    private CHHTextView nameTextView;
    private CHHTextView phoneTextView;
    private CHHTextView inviteButton;

    public InviteViewGroup(Context context) {
        super(context);
        init();
    }

    public InviteViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InviteViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initViewProperty();
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_invite_lib, this, true);

        photoImageView = (ImageView) findViewById(R.id.photo_image_view_lib);
        nameTextView = (CHHTextView) findViewById(R.id.name_text_view_lib);
        phoneTextView = (CHHTextView) findViewById(R.id.phone_text_view_lib);
        inviteButton = (CHHTextView) findViewById(R.id.invite_button_lib);

        inviteButton.setOnClickListener((View view) -> {
            if (inviteViewGroupListener != null) {
                // Only the phone number leaves the row; the listener never receives the rest of
                // the contact.
                inviteViewGroupListener.onInvite(contact.getPhone());
            }
        });
    }

    private void initViewProperty() {
        // FrameLayout params with full width and the shared row height from resources.
        setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.main_row_height_lib)
        ));

        setBackgroundColor(getResources().getColor(android.R.color.white));
        // Clips children to the row bounds, and the white background covers the full row.
        setClipChildren(true);
    }

    public void bind(Contact contact) {
        this.contact = contact;

        // The photo is decoded at 100x100 pixels and centre-cropped, and the no-image placeholder
        // shows until it arrives.
        Glide.with(getContext()).load(contact.getPhoto())
                .placeholder(R.drawable.ic_no_image_user_lib).centerCrop()
                .override(100, 100).into(photoImageView);
        nameTextView.setText(contact.getName());
        phoneTextView.setText(contact.getPhone());
    }

    public void setInviteViewGroupListener(InviteViewGroupListener inviteViewGroupListener) {
        this.inviteViewGroupListener = inviteViewGroupListener;
    }

    public interface InviteViewGroupListener {

        /**
         * Receives the bound contact's phone number when the invite button is clicked.
         */
        void onInvite(String phone);

    }
}
