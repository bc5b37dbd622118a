/*
 * ORMLite row keyed by an int tab id that holds two episode counts, a total and a current one;
 * nothing here relates or compares the two.
 */
package com.syvonex.mobile.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "update_info")
public class UpdateInfo {

    /**
     * Primary key, so saving again with the same tab id updates that tab's single row.
     */
    @DatabaseField(id = true)
    private int tabId;

    @DatabaseField
    private int numberEpisode;

    @DatabaseField
    private int currentNumberEpisode;

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public int getNumberEpisode() {
        return numberEpisode;
    }

    public void setNumberEpisode(int numberEpisode) {
        this.numberEpisode = numberEpisode;
    }

    public int getCurrentNumberEpisode() {
        return currentNumberEpisode;
    }

    public void setCurrentNumberEpisode(int currentNumberEpisode) {
        this.currentNumberEpisode = currentNumberEpisode;
    }
}
