/*
 * Abstract base screen that shows frames in a three-column RecyclerView grid and leaves the logic
 * to a controller that the subclass creates. The list is fully set up before generateController
 * runs, so the new controller can reach it through getFrameSelectorListLib.
 */
package com.alvevo.lib.activity.frameselector;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.alvevo.lib.R;
import com.alvevo.lib.util.NavigationUtil;

public abstract class CHHFrameSelectorActivity<T extends CHHFrameSelectorController> extends AppCompatActivity {

  protected T controller;

  private RecyclerView frameSelectorListLib;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_frame_selector_lib);

    frameSelectorListLib = (RecyclerView) findViewById(R.id.frame_selector_list_lib);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
    frameSelectorListLib.setLayoutManager(gridLayoutManager);
    frameSelectorListLib.setHasFixedSize(true);

    // Must stay after the RecyclerView setup, because CHHFrameSelectorController's constructor
    // attaches its adapter to getFrameSelectorListLib, which would still be null if this ran
    // first.
    this.controller = generateController();
  }

  public RecyclerView getFrameSelectorListLib() {
    return frameSelectorListLib;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean shouldBeHandled;
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up arrow behaves like back, so leaving this way also ends in finish and its exit
        // transition.
        onBackPressed();
        shouldBeHandled = true;
        break;
      default:
        shouldBeHandled = super.onOptionsItemSelected(item);
        break;
    }
    return shouldBeHandled;
  }

  @Override
  public void finish() {
    super.finish();

    // Runs after super.finish so the up-to-down transition goes with this screen closing.
    NavigationUtil.transitionUpToDown(this);
  }

  protected abstract T generateController();
}
