/*
 * Inflates its layout into itself, then wires the avatar and three buttons to their screens. bind
 * loads the avatar through Glide and turns it into a circular drawable. The badge is read again
 * from the preferences on bind, on attach and on each "action-update-notif" broadcast. The
 * receiver is registered in onAttachedToWindow and removed in onDetachedFromWindow, so broadcasts
 * reach this view only while it is attached.
 */
package com.syvonex.mobile.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.talbedor.sdk.core.J8Client;
import com.syvonex.mobile.activities.socialinvite.SocialInviteActivity;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.activities.ActivitiesActivity;
import com.syvonex.mobile.activities.setting.NewSettingActivity;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.utils.StringUtil;

/**
 * Custom action bar of the home screen: the user's round avatar, the activities button with the
 * unread-notification count, invite and shop. The count is refreshed on "action-update-notif".
 */
public class MainActionBarViewGroup extends FrameLayout {

    private final ImageView avatarView;
    private final TextView notificationCountView;

    /**
     * Kept in a field so that the same instance is both registered and unregistered.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateNotificationCount();
        }
    };

    public MainActionBarViewGroup(Context context) {
        super(context);
        // Attaching to this view puts the layout's children inside it, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_group_main_actionbar, this, true);
        // Fills the toolbar, which would otherwise give the custom view its content's width.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                   ViewGroup.LayoutParams.MATCH_PARENT));

        avatarView = (ImageView) findViewById(R.id.action_avatar);
        notificationCountView = (TextView) findViewById(R.id.notification_label_text_view);
        // The avatar opens the signed-in user's profile hub.
        avatarView.setOnClickListener(v -> NewSettingActivity.startActivity((Activity) getContext(), null));

        // These buttons open nothing unless the view's context is an Activity.
        findViewById(R.id.action_activities).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ActivitiesActivity.startActivity((Activity) getContext());
            }
        });
        findViewById(R.id.action_shop).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                J8Client.showShop((Activity) getContext());
            }
        });
        findViewById(R.id.action_invite).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                SocialInviteActivity.startActivity((Activity) getContext());
            }
        });
    }

    /**
     * Shows the user's avatar (the placeholder when it has none) and the notification count.
     */
    public void bind(User user) {
        // The count is refreshed before the early return, so even a null user or an empty avatar
        // still updates the badge.
        updateNotificationCount();
        if (user == null || StringUtil.isEmpty(user.getAvatar())) {
            return;
        }
        Glide.with(getContext())
             .load(user.getAvatar())
             .asBitmap()
             .centerCrop()
             .placeholder(R.drawable.icon_avatar)
             .into(new BitmapImageViewTarget(avatarView) {
                 @Override
                 protected void setResource(Bitmap resource) {
                     // Replaces the default image setting so the centre-cropped bitmap is shown as
                     // a circle.
                     RoundedBitmapDrawable avatar = RoundedBitmapDrawableFactory.create(getResources(), resource);
                     avatar.setCircular(true);
                     avatarView.setImageDrawable(avatar);
                 }
             });
    }

    /**
     * The stored unread count; the badge is hidden at zero.
     */
    private void updateNotificationCount() {
        int count = PreferenceManager.getInstance().getNotifCount(getContext());
        // For example, 150 shows "99+", 7 shows "7", and 0 hides the badge.
        notificationCountView.setText(count > 99 ? "99+" : String.valueOf(count));
        notificationCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow; each attach registers the receiver
        // again.
        LocalBroadcastManager.getInstance(getContext())
                             .registerReceiver(notificationReceiver, new IntentFilter("action-update-notif"));
        // Catches any count change made while the view was detached and no broadcast could reach
        // it.
        updateNotificationCount();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here stops broadcasts from updating a view that is no longer in a window.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(notificationReceiver);
        super.onDetachedFromWindow();
    }
}
