/*
 * Shows App items in an adapter-backed list: onCreate makes a fresh AppViewGroup, and onBind casts
 * the supplied view to that type and binds the app at the position.
 */
package com.alvevo.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.base.AbstractAdapter;
import com.alvevo.lib.entity.App;
import com.alvevo.lib.view.AppViewGroup;

import java.util.List;

public class AppAdapter extends AbstractAdapter<App> {

  public AppAdapter(Context context, List<App> items) {
    super(context, items);
  }

  @Override
  public void onBind(int position, View convertView, ViewGroup parent) {
    AppViewGroup appViewGroup = (AppViewGroup) convertView;
    App app = getItem(position);
    appViewGroup.bind(app);
  }

  @Override
  public View onCreate(int position, View convertView, ViewGroup parent) {
    return new AppViewGroup(context);
  }

}
