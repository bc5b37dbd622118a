package com.syvonex.mobile.rest;

import android.content.Context;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * A REST callback whose default failure shows the error's message; a null context shows nothing.
 */
public abstract class ResponseCallback<T> implements Callback<T> {

    private final Context context;

    public ResponseCallback(Context context) {
        this.context = context;
    }

    @Override public void failure(RetrofitError error) {
        AppRestErrorHandler.showErrorMessage(error, context);
    }
}
