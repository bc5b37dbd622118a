/*
 * A LinearLayout card that shows one Comic. bind first sends a "view_asset" event with the comic's
 * asset id through J8Client. It then loads the cover with rounded top corners and sets the title
 * and episode count. Finally it picks one of three status styles: completed, next upcoming, or a
 * count of upcoming episodes. The layout is inflated and its four views injected in init, which
 * every constructor calls before bind can run.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alvevo.lib.view.CHHTextView;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;
import com.syvonex.mobile.R;
import com.syvonex.mobile.controller.RoundedCornerTransformation;
import com.syvonex.mobile.entities.Comic;
import com.syvonex.mobile.widgets.AspectRatioImageView;

public class DailyScheduleViewGroup extends LinearLayout {

    @InjectView(R.id.coverImageView)
    AspectRatioImageView coverView;

    @InjectView(R.id.titleTextView)
    CHHTextView titleView;

    @InjectView(R.id.completed_upcoming)
    CHHTextView statusView;

    @InjectView(R.id.numberEpisodes)
    CHHTextView numberEpisode;

    /**
     * Counts copied from the comic on each bind of an uncompleted comic; they are only read inside
     * bind.
     */
    private Integer numberEpisodes;
    private Integer numberEpisodesLocal;

    public DailyScheduleViewGroup(Context context) {
        super(context);

        init();
    }

    public DailyScheduleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DailyScheduleViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_daily_schedule_group, this, true);
        ButterKnife.inject(this);
    }

    public void bind(final Comic comic) {
        // The event is sent on every call, so binding the same comic again sends it again.
        J8Event view_asset_event = new J8Event("view_asset");
        view_asset_event.addAttribute("asset_id", comic.getJet8AssetId());
        J8Client.sendEvent(view_asset_event);

        //Data for newCoverPictureImage
        if (comic.getNewCoverPictureImage() != null) {
          // The new cover is preferred, and the regular cover is loaded only when it is null. The
          // radius of 8 applies to the top corners only. The no-argument SimpleTarget requests the
          // image at its original size before onResourceReady hands it to coverView.
          Glide.with(getContext()).load(comic.getNewCoverPictureImage())
              .bitmapTransform(new RoundedCornerTransformation(getContext(), 8, RoundedCornerTransformation.Corners.TOP))
              .dontAnimate()
              .into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                  coverView.setImageDrawable(resource);
                }
              });
        } else {
            //Data for coverPictureImage
            Glide.with(getContext()).load(comic.getCoverPictureImage())
                .bitmapTransform(new RoundedCornerTransformation(getContext(), 8, RoundedCornerTransformation.Corners.TOP))
                .dontAnimate().into(new SimpleTarget<GlideDrawable>() {
                  @Override public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    coverView.setImageDrawable(resource);
                  }
                });
        }


        titleView.setText(comic.getTitle());
        numberEpisode.setText(String.valueOf(comic.getEpisodesCount()));
        // Completed comics show the complete icon, cyan text and the completed string, and never
        // reach the count comparison.
        if (comic.getCompleted()) {
            statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_complete, 0, 0, 0);
            statusView.setTextColor(getContext().getResources().getColor(R.color.cyan));
            statusView.setText(getContext().getString(R.string.completed));
        } else {
            numberEpisodes = comic.getEpisodesCount();
            numberEpisodesLocal = comic.getLocalEpisodesCount();
            // Null-safe equality: equal counts, or either count null, show "next upcoming" with no
            // icon.
            if (numberEpisodes == null || numberEpisodesLocal == null || numberEpisodes.equals(numberEpisodesLocal)) {
                statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                statusView.setTextColor(getContext().getResources().getColor(android.R.color.black));
                statusView.setText(getContext().getString(R.string.next_upcoming));
            } else {
                // Example: 12 episodes against 9 local gives 3; getQuantityString uses 3 both to
                // pick the plural form and as the format argument.
                int result = numberEpisodes - numberEpisodesLocal;
                String quantity = getResources().getQuantityString(R.plurals.numberOfUpcomingEpisodes, result, result);
                // The upcoming icon and coral colour mark a comic whose two counts differ.
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_upcoming, 0, 0, 0);
                statusView.setTextColor(getContext().getResources().getColor(R.color.top_coral));
                statusView.setText(quantity);
            }
        }
    }
}
