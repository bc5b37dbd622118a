/*
 * Lets a row be filled from a favourite, download or recent record, switch its creator and episode
 * display on or off, and show or hide its selector.
 */
package com.syvonex.mobile.interfaces;

import com.syvonex.mobile.entities.Downloads;
import com.syvonex.mobile.entities.Favorites;
import com.syvonex.mobile.entities.Recents;

public interface IMySyvonexRow {
    void setDataRow(Favorites favorite);
    void setDataRow(Downloads download);
    void setDataRow(Recents recent);
    
    void showCreator(Boolean show);
    void showEpisode(Boolean show);
    
    void showSelector();
    void hideSelector();
}
