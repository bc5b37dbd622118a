/*
 * Shows one short Toast for a failed request: the server's message for RestAppErrorException, the
 * no-internet text for network or HTTP RetrofitErrors, and otherwise the given default string; a
 * null context shows nothing.
 */
package com.syvonex.mobile.rest;

import android.content.Context;
import android.widget.Toast;

import com.syvonex.mobile.R;

import retrofit.RetrofitError;

public class AppRestErrorHandler {

    public static void showErrorMessage(Throwable error, Context context) {
        showErrorMessage(error, context, R.string.something_went_wrong);
    }

    public static void showErrorMessage(Throwable error, Context context, int defaultErrorMessage) {
        boolean handled = false;

        if (context != null) {
            // The two type checks cannot both match, since RestAppErrorException does not extend
            // RetrofitError, so at most one Toast appears.
            if (error instanceof RestAppErrorException) {
                handled = true;
                Toast.makeText(context, ((RestAppErrorException) error).getMessage(), Toast.LENGTH_SHORT).show();
            }

            if (error instanceof RetrofitError) {
                RetrofitError retrofitError = (RetrofitError) error;

                // CONVERSION and UNEXPECTED kinds are not handled here and fall through to the
                // default message.
                switch (retrofitError.getKind()) {
                    case NETWORK:
                    case HTTP:
                        handled = true;
                        Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            if (!handled) {
                Toast.makeText(context, context.getResources().getString(defaultErrorMessage), Toast.LENGTH_SHORT).show();
            }
        }


    }

}
