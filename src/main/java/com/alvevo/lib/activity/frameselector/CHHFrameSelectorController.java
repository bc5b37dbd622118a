/*
 * Controller base that builds a grid-mode NewFrameAdapter from the URI its subclass supplies,
 * registers itself for item clicks and binds, and attaches the adapter to the activity's list. It
 * depends on the activity's onCreate having created that list before the controller is
 * constructed.
 */
package com.alvevo.lib.activity.frameselector;

import android.net.Uri;

import com.alvevo.lib.base.BaseActivityController;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.view.NewFrameAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CHHFrameSelectorController<T extends CHHFrameSelectorActivity>
    extends BaseActivityController<T>
    implements NewFrameAdapter.OnItemBindListener, NewFrameAdapter.OnItemClickListener {

  protected List<FrameImpl> frameList = new ArrayList<>();
  protected NewFrameAdapter frameSelectorAdapter;

  public CHHFrameSelectorController(T activity) {
    super(activity);

    // generateUri is abstract and is called from this constructor, so a subclass's version runs
    // before that subclass's own fields are initialised and must not rely on them.
    frameSelectorAdapter = new NewFrameAdapter(activity, generateUri());
    frameSelectorAdapter.setOnItemClickListener(this);
    frameSelectorAdapter.setOnItemBindListener(this);
    frameSelectorAdapter.setForGridUse();

    activity.getFrameSelectorListLib().setAdapter(frameSelectorAdapter);
  }

  public abstract Uri generateUri();
}
