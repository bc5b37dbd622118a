package com.alvevo.lib.activity.userprofilesetting;

import android.support.v7.widget.RecyclerView$LayoutParams;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.e_2;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.UserProfileSettingWrapper;
import com.alvevo.lib.view.CHHProfileMenuButtonViewGroup;

/**
 * Selfie row with three states. Non-empty images show up to four thumbnails, an empty array shows
 * the app-content button, and null images show the progress view.
 */
public class NewUserProfileAdapter$UserSelfieViewHolder extends RecyclerView$ViewHolder implements NewUserProfileAdapter$OnRefreshContentUserSelfie{

    private ImageView userProfileSettingsAppContentImagesThirdLib;
    private ImageView userProfileSettingsAppContentImagesLastLib;

    private CHHProfileMenuButtonViewGroup userProfileSettingsAppContentLib;

    private RelativeLayout userProfileSettingsAppContentImagesLib;
    private LinearLayout userProfileSettingsAppContentContainerLib;
    private LinearLayout userProfileSettingsAppContentProgressLib;

    private ImageView userProfileSettingsAppContentImagesFirstLib;
    private ImageView userProfileSettingsAppContentImagesSecondLib;

    private NewUserProfileAdapter$UserProfileListener userProfileListener;

    public NewUserProfileAdapter$UserSelfieViewHolder(View itemView) {

        super(itemView);

        // Replaces the inflated view's layout params so the row fills the list's width and wraps
        // its content height.
        itemView.setLayoutParams(new RecyclerView$LayoutParams(
                RecyclerView$LayoutParams.MATCH_PARENT,
                RecyclerView$LayoutParams.WRAP_CONTENT
        ));

        findViews(itemView);

    }

    private void findViews(View itemView) {

        userProfileSettingsAppContentProgressLib = (LinearLayout) itemView.findViewById(R.id.user_profile_settings_app_content_progress_lib);
        userProfileSettingsAppContentContainerLib = (LinearLayout) itemView.findViewById(R.id.user_profile_settings_app_content_container_lib);
        userProfileSettingsAppContentImagesLib = (RelativeLayout) itemView.findViewById(R.id.user_profile_settings_app_content_images_lib);

        userProfileSettingsAppContentImagesFirstLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_app_content_images_first_lib);
        userProfileSettingsAppContentImagesSecondLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_app_content_images_second_lib);
        userProfileSettingsAppContentImagesThirdLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_app_content_images_third_lib);
        userProfileSettingsAppContentImagesLastLib = (ImageView) itemView.findViewById(R.id.user_profile_settings_app_content_images_last_lib);
        userProfileSettingsAppContentLib = (CHHProfileMenuButtonViewGroup) itemView.findViewById(R.id.user_profile_settings_app_content_lib);


        userProfileSettingsAppContentImagesFirstLib.setOnClickListener(
                v -> onSelfieImageOneClick(v)
        );

        userProfileSettingsAppContentImagesSecondLib.setOnClickListener(
                v -> onSelfieImageTwoClick(v)
        );

        userProfileSettingsAppContentImagesThirdLib.setOnClickListener(
                v -> onSelfieImageThreeClick(v)
        );

        userProfileSettingsAppContentImagesLastLib.setOnClickListener(
                v -> onSelfieImageFourClick(v)
        );

        // A click on the container is reported as app content, separately from the four
        // thumbnails.
        userProfileSettingsAppContentContainerLib.setOnClickListener(
                v -> onAppContentClick(v)
        );
    }

    final void onSelfieImageOneClick(View v) {

        if (userProfileListener != null) {
            userProfileListener.userSelfieImageOne();
        }
    }

    final void onSelfieImageTwoClick(View v) {

        if (userProfileListener != null) {
            userProfileListener.userSelfieImageTwo();
        }
    }

    final void onSelfieImageThreeClick(View v) {

        if (userProfileListener != null) {
            userProfileListener.userSelfieImageThree();
        }
    }

    final void onSelfieImageFourClick(View v) {

        if (userProfileListener != null) {
            userProfileListener.userSelfieImageFour();
        }
    }

    final void onAppContentClick(View v) {

        if (userProfileListener != null) {
            userProfileListener.userAppContent();
        }
    }

    public void setUserProfileListener(NewUserProfileAdapter$UserProfileListener listener) {

        this.userProfileListener = listener;

    }

    /**
     * A null wrapper changes nothing, so a recycled holder keeps its previous state.
     */
    public void bind(UserProfileSettingWrapper userProfileSettingWrapper) {

        if (userProfileSettingWrapper != null && userProfileSettingWrapper.getImages() != null) {

            if (userProfileSettingWrapper.getImages().length > 0) {

                userProfileSettingsAppContentProgressLib.setVisibility(View.GONE);
                userProfileSettingsAppContentLib.setVisibility(View.GONE);
                userProfileSettingsAppContentImagesLib.setVisibility(View.VISIBLE);

                // Slots 0 to 3 map to the four image views in order. An array shorter than four
                // throws at the first missing index. The catch then ends binding, and the later
                // slots keep what they showed before.
                try {


                    // A null entry hides its slot and makes it unclickable, so a recycled holder
                    // shows no earlier image or click target there.
                    if (userProfileSettingWrapper.getImages()[0] != null) {

                        e_2.b(itemView.getContext())
                                .a(userProfileSettingWrapper.getImages()[0])
                                .a()
                                .a(200, 200)
                                .a(userProfileSettingsAppContentImagesFirstLib);
                        userProfileSettingsAppContentImagesFirstLib.setVisibility(View.VISIBLE);
                        // Clickable is set again because an earlier bind with a null entry may
                        // have turned it off.
                        userProfileSettingsAppContentImagesFirstLib.setClickable(true);


                    } else {

                        userProfileSettingsAppContentImagesFirstLib.setVisibility(View.GONE);
                        userProfileSettingsAppContentImagesFirstLib.setClickable(false);


                    }


                    if (userProfileSettingWrapper.getImages()[1] != null) {
                        e_2.b(itemView.getContext())
                                .a(userProfileSettingWrapper.getImages()[1])
                                .a()
                                .a(200, 200)
                                .a(userProfileSettingsAppContentImagesSecondLib);
                        userProfileSettingsAppContentImagesSecondLib.setVisibility(View.VISIBLE);
                        userProfileSettingsAppContentImagesSecondLib.setClickable(true);

                    } else {

                        userProfileSettingsAppContentImagesSecondLib.setVisibility(View.GONE);
                        userProfileSettingsAppContentImagesSecondLib.setClickable(false);


                    }


                    if (userProfileSettingWrapper.getImages()[2] != null) {
                        e_2.b(itemView.getContext())
                                .a(userProfileSettingWrapper.getImages()[2])
                                .a()
                                .a(200, 200)
                                .a(userProfileSettingsAppContentImagesThirdLib);
                        userProfileSettingsAppContentImagesThirdLib.setVisibility(View.VISIBLE);
                        userProfileSettingsAppContentImagesThirdLib.setClickable(true);

                    } else {

                        userProfileSettingsAppContentImagesThirdLib.setVisibility(View.GONE);
                        userProfileSettingsAppContentImagesThirdLib.setClickable(false);

                    }

                    if (userProfileSettingWrapper.getImages()[3] != null) {
                        e_2.b(itemView.getContext())
                                .a(userProfileSettingWrapper.getImages()[3])
                                .a()
                                .a(200, 200)
                                .a(userProfileSettingsAppContentImagesLastLib);
                        userProfileSettingsAppContentImagesLastLib.setVisibility(View.VISIBLE);
                        userProfileSettingsAppContentImagesLastLib.setClickable(true);

                    } else {
                        userProfileSettingsAppContentImagesLastLib.setVisibility(View.GONE);
                        userProfileSettingsAppContentImagesLastLib.setClickable(false);

                    }

                } catch (Exception ignored) {

                }

            } else {

                // The empty array case: no thumbnails, only the app-content button.
                userProfileSettingsAppContentProgressLib.setVisibility(View.GONE);
                userProfileSettingsAppContentImagesLib.setVisibility(View.GONE);
                userProfileSettingsAppContentLib.setVisibility(View.VISIBLE);
                userProfileSettingsAppContentLib.setClickable(true);

            }
        } else if (userProfileSettingWrapper != null && userProfileSettingWrapper.getImages() == null) {

            // A null image array is treated as still loading.
            userProfileSettingsAppContentProgressLib.setVisibility(View.VISIBLE);
            userProfileSettingsAppContentImagesLib.setVisibility(View.GONE);
            userProfileSettingsAppContentLib.setVisibility(View.GONE);
            userProfileSettingsAppContentLib.setClickable(true);

        }

    }

    /**
     * Shows progress until the next bind. The app-content view's visibility is left as it is.
     */
    @Override
    public void refreshContentUserSelfie() {

        userProfileSettingsAppContentImagesLib.setVisibility(View.GONE);
        userProfileSettingsAppContentProgressLib.setVisibility(View.VISIBLE);

    }
}
