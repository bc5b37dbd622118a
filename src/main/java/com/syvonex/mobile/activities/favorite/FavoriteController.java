/*
 * Supplies favorite comics from the shared DaoFacade instance and opens the reader for a tapped
 * one. getFavoriteData caches the list it returns, and onItemClick indexes into that cache, so it
 * must run before any click is handled.
 */
package com.syvonex.mobile.activities.favorite;

import com.alvevo.lib.util.SoundUtil;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.readcomic.ReadComicActivity;
import com.syvonex.mobile.base.BaseActivityController;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.Comic;

import java.util.List;

public class FavoriteController extends BaseActivityController<FavoriteActivity> {

  private DaoFacade daoController;

  private List<Comic> comics;

  public FavoriteController(FavoriteActivity activity) {
    super(activity);
    daoController = DaoFacade.getInstance();
  }

  protected List<Comic> getFavoriteData() {
    comics = daoController.getFavoriteComic();
    return comics;
  }

  /**
   * Does nothing once the activity is gone; otherwise plays a selection sound and opens the reader
   * with the comic's id and a false flag.
   */
  protected void onItemClick(int position) {
    FavoriteActivity activity = getActivity();
    if(activity != null) {
      SoundUtil.playSoundEffect(activity, R.raw.selectsfx);

      ReadComicActivity.startActivity(activity, comics.get(position).getId(), false);

    }
  }
}
