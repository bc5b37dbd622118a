/*
 * Wraps the device's GCM setup for one Activity: checking that Play services are usable, reading
 * the app version code, reading a saved registration id, registering with GCM off the main thread,
 * and saving an id with the version. registerInBackground hands a non-empty id to the INotifier
 * callback; the class does not save it itself, so persisting is left to a storeRegistrationId
 * call.
 */
package com.syvonex.mobile.gcm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.login.LoginActivity;
import com.syvonex.mobile.interfaces.INotifier;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.utils.Util;

import java.io.IOException;

public class GcmManager {

    private String msg = "";
    Activity mActivity;
    GoogleCloudMessaging mCloudMessaging;
    String regId = "";

    public GcmManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns true only when Play services report success; a recoverable problem shows a
     * non-cancelable fix-up dialog that reports back with statusCode as request code, and an
     * unrecoverable one finishes the activity and shows a toast.
     */
    public boolean checkPlayService(int statusCode) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mActivity);
        // 0 means Play Services are available
        if (resultCode != 0) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Dialog errDialog = GooglePlayServicesUtil.getErrorDialog(resultCode, mActivity, statusCode);
                errDialog.setCancelable(false);
                errDialog.show();
            } else {
                mActivity.finish();
                Toast.makeText(mActivity, R.string.device_not_support, Toast.LENGTH_LONG).show();
                Util.log("This device is not supported.");
            }
            return false;
        }

        return true;
    }

    public int getAppVersion() {
        // Stays 0 if the package lookup fails, so callers get 0 rather than an exception.
        int versionCode = 0;
        try {
            PackageInfo pInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Util.log("Could not get package name : " + e.getMessage());
        }
        return versionCode;
    }

    /**
     * Returns an empty string when no id is saved or the lookup throws, so callers can test
     * isEmpty() instead of null.
     */
    public String getRegistrationId() {
        String registrationId = "";
        try {
            registrationId = new PreferenceManager().getInstance().getGCMId(mActivity);
            if (registrationId.isEmpty()) {
                Util.log("Registration not found");
                return "";
            }
        } catch (Exception ex) {
        }

        return registrationId;
    }

    private SharedPreferences getGcmPreferences() {
        // Preferences file named after LoginActivity's simple class name, private to the app.
        return mActivity.getSharedPreferences(LoginActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public void registerInBackground(final INotifier listener) {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... params) {
                Util.log("Registring device....");
                try {
                    if (mCloudMessaging == null) {
                        mCloudMessaging = GoogleCloudMessaging.getInstance(mActivity);
                    }
                    // register blocks on the network, which is why it runs in doInBackground; on
                    // IOException regId keeps its earlier value, which is "" on a first attempt.
                    regId = mCloudMessaging.register("YOUR_GCM_SENDER_ID");
                } catch (IOException ex) {
                   Util.log("error regis  "+ex.getMessage());
                }
                return regId;
            }

            @Override
            protected void onPostExecute(String msg) {
                // Runs on the main thread; an empty result, as from a failed first registration,
                // means the listener is never called.
                if (!msg.isEmpty()) {
                    listener.onRequestFinish(msg);
                }

            }
        }.execute(null, null, null);
    }


    public void storeRegistrationId(String regId) {
        final SharedPreferences prefs = getGcmPreferences();
        int appVersion = getAppVersion();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("registration_id", regId);
        editor.putInt("appVersion", appVersion);
        // commit writes synchronously; the version stored beside the id records which build the id
        // was saved under.
        editor.commit();
    }
}
