package com.syvonex.mobile.interfaces;

import android.view.View;
import android.widget.AdapterView;

/**
 * Header actions for the my-syvonex screen; the spinner methods take the same arguments as
 * AdapterView.OnItemSelectedListener.
 */
public interface IHeaderMyPlatoon {
    /**
     * This method allows you to delete a syvonex from the list of my syvonex, whether it is selected
     */
    void btnDeleteOnClick();

    /**
     * This method allows you to go back to the previous screen
     */
    void btnBackOnClick();

    /**
     * This method allows you to display the selected option
     */
    void spinnerOnItemSelected(AdapterView<?> parent, View view, int pos, long id);
    void spinnerOnNothingSelected(AdapterView<?> parent);
}
