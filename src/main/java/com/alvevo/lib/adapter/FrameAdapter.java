/*
 * Builds tiles for FrameImpl items from a base adapter that handles more than one view kind.
 * onBind chooses the view kind per item: the add-content id gets a FrameAddContentViewGroup, and
 * any other item gets a FrameViewGroup wired to the frame listener and primed with the default
 * photo before the frame itself is bound. A view passed in is reused only when it already has the
 * needed type.
 */
package com.alvevo.lib.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.base.AbstractHeteroViewAdapter;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.view.FrameAddContentViewGroup;
import com.alvevo.lib.view.FrameViewGroup;

public class FrameAdapter extends AbstractHeteroViewAdapter<FrameImpl> {

  private final Uri defaultPhoto;

  private final FrameViewGroup.FrameListener frameListener;
  private int selected;

  public FrameAdapter(Context context, Uri defaultPhoto, FrameViewGroup.FrameListener frameListener) {
    super(context);
    this.defaultPhoto = defaultPhoto;
    this.frameListener = frameListener;
  }

  @Override
  protected View onBind(int position, View convertView, ViewGroup parent) {
    FrameImpl frame = getItem(position);

    // Id "-2" marks the "add content" tile
    if (frame.getImplId() != null && frame.getImplId().equals("-2")) {
      if (!(convertView instanceof FrameAddContentViewGroup)) {
        convertView = new FrameAddContentViewGroup(context);
      }
    } else {
      // A missing view or one of the wrong type is replaced, so listener and default photo setup
      // runs only for newly built frame views, not for reused ones.
      if (!(convertView instanceof FrameViewGroup)) {
        convertView = new FrameViewGroup(context);
        ((FrameViewGroup) convertView).setFrameListener(frameListener);
        ((FrameViewGroup) convertView).bind(defaultPhoto);
      }

      ((FrameViewGroup) convertView).bind(frame);
    }

    return convertView;
  }

  @Override
  protected View onCreate(int position, View convertView, ViewGroup parent) {
    FrameViewGroup view = new FrameViewGroup(context);
    view.setFrameListener(frameListener);
    // Unlike onBind, onCreate binds the default photo only when it is not null.
    if (defaultPhoto != null) {
      view.bind(defaultPhoto);
    }
    return view;
  }

  public void setSelected(int selected) {
    this.selected = selected;
  }
}
