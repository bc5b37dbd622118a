/*
 * A LinearLayout that inflates the comic reader item layout into itself, binds its image view with
 * ButterKnife, and loads one Image's URL into that view with Glide. An empty URL loads the comic
 * placeholder instead. Either branch replaces whatever the view showed before.
 */
package com.syvonex.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.syvonex.mobile.R;
import com.syvonex.mobile.entities.Image;
import com.syvonex.mobile.utils.StringUtil;
import com.syvonex.mobile.widgets.AspectRatioImageView;

public class ComicItemViewGroup extends LinearLayout {
  private static final String JPG = ".jpg";
  private static final String GIF = ".GIF";

  @InjectView(R.id.iv_comic) AspectRatioImageView mIvComic;

  public ComicItemViewGroup(final Context context) {
      super(context);

      init();
  }

  public ComicItemViewGroup(final Context context, final AttributeSet attrs) {
      super(context, attrs);

      init();
  }

  public ComicItemViewGroup(final Context context, final AttributeSet attrs, final int defStyle) {
      super(context, attrs, defStyle);

      init();
  }

  /**
   * Every constructor calls this, so mIvComic is set before bind can use it; inflating with
   * attachToRoot true makes the layout's views children of this group.
   */
  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_comic_reader_item, this, true);
    ButterKnife.inject(this);
  }

  public void bind(Image image) {
    final String url = image.getImage();
    // The emptiness check runs on the untrimmed URL; trimming happens only when the URL is handed
    // to Glide.
    if(StringUtil.isNotEmpty(url)) {
      // Loaded at its own size, with the comic placeholder shown meanwhile; the view then takes the
      // page's aspect ratio.
      Glide.with(getContext()).load(url.trim())
          .dontAnimate()
          .placeholder(R.drawable.comic_placeholder)
          .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
          .into(mIvComic);
    } else {
      Glide.with(getContext()).load(R.drawable.comic_placeholder).dontAnimate().into(mIvComic);
    }
  }

}
