/*
 * Assigns DailyScheduleViewGroup's cover image, title, status and episode count fields from
 * required views looked up by id under the source, casting each to its declared type. reset sets
 * all four back to null, and inject must run again before bind touches them.
 */
package com.syvonex.mobile.views;

import butterknife.ButterKnife;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;
import com.syvonex.mobile.widgets.AspectRatioImageView;

public class DailyScheduleViewGroup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syvonex.mobile.views.DailyScheduleViewGroup target, Object source) {
    target.coverView = (AspectRatioImageView) finder.findRequiredView(source, R.id.coverImageView, "field 'coverView'");
    target.titleView = (CHHTextView) finder.findRequiredView(source, R.id.titleTextView, "field 'titleView'");
    target.statusView = (CHHTextView) finder.findRequiredView(source, R.id.completed_upcoming, "field 'statusView'");
    target.numberEpisode = (CHHTextView) finder.findRequiredView(source, R.id.numberEpisodes, "field 'numberEpisode'");
  }

  public static void reset(com.syvonex.mobile.views.DailyScheduleViewGroup target) {
    target.coverView = null;
    target.titleView = null;
    target.statusView = null;
    target.numberEpisode = null;
  }
}
