/*
 * Binds FrameImpl items into FrameItemViewGroup views, together with an optional image Uri that
 * each view also receives. onCreate builds views with the frame listener set; onBind binds the
 * frame at the position and then binds the Uri again when it is not null.
 */
package com.alvevo.lib.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.base.AbstractAdapter;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.view.FrameItemViewGroup;

import java.util.List;

public class FrameSelectorAdapter extends AbstractAdapter<FrameImpl> {

  private final FrameItemViewGroup.FrameListener frameListener;
  protected Uri uri;

  public FrameSelectorAdapter(Context context, List<FrameImpl> items, Uri uri, FrameItemViewGroup.FrameListener frameListener) {
    super(context, items);
    this.uri = uri;
    this.frameListener = frameListener;
  }

  @Override
  protected void onBind(int position, View convertView, ViewGroup parent) {
    // A view of any other type is replaced by a new FrameItemViewGroup that is bound to the Uri
    // first.
    if (!(convertView instanceof FrameItemViewGroup)) {
      convertView = new FrameItemViewGroup(context);
      ((FrameItemViewGroup) convertView).bind(uri);
    }

    FrameItemViewGroup frameItemViewGroup = (FrameItemViewGroup) convertView;
    frameItemViewGroup.bind(getItem(position));
    // The Uri is bound after the frame on every bind, so it is applied again each time; a null Uri
    // is skipped.
    if (uri != null) {
      frameItemViewGroup.bind(uri);
    }
  }

  @Override
  protected View onCreate(int position, View convertView, ViewGroup parent) {
    FrameItemViewGroup frameItemViewGroup = new FrameItemViewGroup(context);
    frameItemViewGroup.setFrameListener(frameListener);
    return frameItemViewGroup;
  }
}
