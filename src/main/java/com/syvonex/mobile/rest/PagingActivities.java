package com.syvonex.mobile.rest;

import com.google.gson.annotations.SerializedName;
import com.syvonex.mobile.entities.Activities;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the activity feed: {"current_page": 1, "last_page": 3, "data": [...]}.
 */
public class PagingActivities {

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("last_page")
    private int lastPage;

    private List<Activities> data = new ArrayList<Activities>();

    public PagingActivities() {}

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    /**
     * The entries are Activities. The list is returned raw because callers take it both as
     * List&lt;Activities&gt; (to cache it) and as List&lt;ActivitiesImpl&gt; (to show it).
     */
    @SuppressWarnings("rawtypes")
    public List getActivitiesList() {
        return data;
    }
}
