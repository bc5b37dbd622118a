/*
 * Reads and writes the app's session and settings values in the default SharedPreferences of
 * whatever Context is passed, through one eagerly created singleton that holds no state of its
 * own. Login data is split in two: setUserData writes separate session keys, setLoggedUser writes
 * the whole User as JSON under "syvonex_user", and clearUserData removes both sets together. Most
 * getters catch any exception, log it and return a default such as "", false, 0 or null instead.
 * Writes are synchronous commits except in setLoggedUser, setNotifCount and setLastActivities,
 * which use apply and reach disk in the background.
 */
package com.syvonex.mobile.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syvonex.mobile.activities.login.LoginActivity;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.utils.UiUtil;

import java.util.Date;

public class PreferenceManager {

    /**
     * Created in the static initializer when the class loads, so getInstance never returns null;
     * instances carry no fields, so every value comes from SharedPreferences.
     */
    private static PreferenceManager instance;
    static {
        instance = new PreferenceManager();
    }

    public static PreferenceManager getInstance() {
        return instance;
    }

    /**
     * Writes the session fields with commit, so they are on disk before the call returns. The
     * status is unboxed, so a null status throws here. The serialized user under "syvonex_user" is
     * not written here; setLoggedUser stores it.
     */
    public void setUserData(Context context, String userName, String userToken, String avatar, String userRemembertoken, String socialLogin, Boolean status) {
        SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("syvonex_user_name", userName);
        editor.putString("syvonex_user_token", userToken);
        editor.putString("syvonex_avatar", avatar);
        editor.putString("syvonex_user_remembertoken", userRemembertoken);
        editor.putString("syvonex_user_social_login", socialLogin);
        editor.putBoolean("syvonex_user_is_login", status);
        editor.commit();

    }

    /**
     * Removes the six keys setUserData writes plus the JSON user, and commits synchronously so the
     * cleared state is on disk before the caller goes on; the gcm, language, first-time, release,
     * notification count, last activities and pre-install values stay.
     */
    public void clearUserData(Context context) {
        SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("syvonex_user_name");
        editor.remove("syvonex_user_token");
        editor.remove("syvonex_avatar");
        editor.remove("syvonex_user_remembertoken");
        editor.remove("syvonex_user_social_login");
        editor.remove("syvonex_user_is_login");
        editor.remove("syvonex_user");
        editor.commit();
    }

    /**
     * Stores the push registration key under "gcm"; a failure is only logged, so callers get no
     * signal that the write did not happen.
     */
    public void setGCMId(Context context, String gcm_registration_key) {
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("gcm", gcm_registration_key);
            editor.commit();
        } catch (Exception e) {
            Log.e("Error Save pref :", e.toString());
        }
    }

    public void setUserFirstTimeLogin(Context context, Boolean status) {
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("syvonex_login_first_time", status);
            editor.commit();
        } catch (Exception e) {
            Log.e("Error Save pref :", e.toString());
        }
    }

    /**
     * Returns false both when the key was never written and when the read fails.
     */
    public Boolean getUserFirstTimeLogin(Context context) {
        Boolean result = false;
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            result = preferences.getBoolean("syvonex_login_first_time",false);
        } catch (Exception e) {
            Log.e("Error Get pref :", e.toString());
        }
        return result;
    }

    /**
     * Returns "" when no key has been stored, the same value a failed read gives.
     */
    public String getGCMId(Context context) {
        String gcm_registration_key = "";
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            gcm_registration_key = preferences.getString("gcm", "");
        } catch (Exception e) {
            Log.e("Error Get pref :", e.toString());
        }
        return gcm_registration_key;
    }

    /**
     * "new_release" here and "my_syvonex" in getSyvonexUpdate are two separate keys with the same
     * shape; each getter returns "" when its key is unset.
     */
    public String getNewRelease(Context context) {
        String myNewRelease = "";
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);


            myNewRelease = preferences.getString("new_release", "");

        } catch (Exception e) {
            Log.e("Error Get pref :", e.toString());
        }
        return myNewRelease;
    }

    /**
     * Unlike the typed getters these have no try/catch, so a value of another type stored under
     * KEY makes SharedPreferences throw ClassCastException to the caller; a missing key gives null
     * or false.
     */
    public String getStringPreference(Context context, String KEY) {
      SharedPreferences  preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
      return preferences.getString(KEY,null);
    }
    public Boolean getBooleanPreference(Context context, String KEY) {
        SharedPreferences  preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(KEY,false);
    }

    public void setNewRelease(Context context, String myNewRelease) {
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("new_release", myNewRelease);
            editor.commit();
        } catch (Exception e) {
            Log.e("Error Save pref :", e.toString());
        }
    }

    public String getSyvonexUpdate(Context context) {
        String myNewRelease = "";
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            myNewRelease = preferences.getString("my_syvonex", "");
        } catch (Exception e) {
            Log.e("Error Get pref :", e.toString());
        }
        return myNewRelease;
    }

    public void setSyvonexUpdate(Context context, String myNewRelease) {
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("my_syvonex", myNewRelease);
            editor.commit();
        } catch (Exception e) {
            Log.e("Error Save pref :", e.toString());
        }
    }

    /**
     * A missing token yields null, not "", because the getString default is null; the "" start
     * value only survives if the read throws. AppRestController.intercept relies on that null to
     * skip the X-Authorization header.
     */
    public String getUserToken(Context context) {
        String user_token = "";
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            user_token = preferences.getString("syvonex_user_token", null);
        } catch (Exception e) {
            Log.e("Error Get pref :", e.toString());
        }
        return user_token;
    }

    public String getUsername(Context context) {
        String username = "";
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            username = preferences.getString("syvonex_user_name", "");
        } catch (Exception e) {
            Log.e("Error Get pref :", e.toString());
        }
        return username;
    }

    public String getAvatar(Context context) {
        String avatar = "";
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            avatar = preferences.getString("syvonex_avatar", "");
        } catch (Exception e) {
            Log.e("Error Get pref :", e.toString());
        }
        return avatar;
    }

    public void setLanguage(Context context, String language) {
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("language", language);
            editor.commit();
        } catch (Exception e) {
            Log.e("Error Save pref :", e.toString());
        }
    }

    /**
     * AppRestController sends this value as the X-Language header on every request, so an unset
     * language goes out as "".
     */
    public String getLanguage(Context context) {
        String language = "";
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            language = preferences.getString("language", "");
        } catch (Exception e) {
            UiUtil.log(e.toString());
        }
        return language;
    }

    /**
     * Writes the same "is_preintall" key that isPreInstall reads; the two must keep the exact
     * spelling.
     */
    public void setPreInstall(Context context, boolean isPreInstall) {
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("is_preintall", isPreInstall);
            editor.commit();
        } catch (Exception e) {
            Log.e("Error Save pref :", e.toString());
        }
    }

    /**
     * Serializes the whole User with the same date pattern getLoggedUser parses with; changing the
     * pattern in only one place can make stored dates fail to parse, which sends getLoggedUser
     * into its logout path.
     */
    public void setLoggedUser(Context context, User user) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        String userJson = gson.toJson(user);
        SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("syvonex_user", userJson);
        // apply returns before the write reaches disk, but the in-memory preferences hold the new
        // value at once, so an immediate getLoggedUser still finds it.
        editor.apply();
    }

    /**
     * Returns 0 when the count was never set or the read fails; the exception is swallowed without
     * logging.
     */
    public int getNotifCount(Context context){
        int notifCount = 0;
        try{
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);

            notifCount =  preferences.getInt("shared-pref-notification",0);
        }
        catch (Exception e){
            // keep the default count
        }
        return notifCount;
    }
    public void setNotifCount(Context context,int count){

        SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("shared-pref-notification",count);
        editor.apply();
    }

    /**
     * Builds a User from the separate session keys rather than the stored JSON, with the id fixed
     * to "0". Name and avatar default to "" but the token can be null; the created and updated
     * times are the current time in Date.toString form, not the yyyy-MM-dd HH:mm:ss pattern used
     * for the JSON.
     */
    public User getOldLoggedUser(Context context) {
        User mUser = new User();
        mUser.setId("0");
        mUser.setName(PreferenceManager.getInstance().getUsername(context));
        mUser.setAvatar(PreferenceManager.getInstance().getAvatar(context));
        mUser.setToken(PreferenceManager.getInstance().getUserToken(context));
        mUser.setCreatedAt(String.valueOf(new Date()));
        mUser.setUpdatedAt(String.valueOf(new Date()));

        return mUser;
    }

    /**
     * Returns the User parsed from "syvonex_user"; if no JSON is stored, Gson returns null for the
     * null string, so callers can get null. If reading or parsing throws, the session is cleared,
     * LoginActivity is started and an empty User is returned, so the caller keeps running while
     * the login screen opens.
     */
    public User getLoggedUser(Context context) {
        User mUser;
        try {

            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            String userJson = preferences.getString("syvonex_user", null);

            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            mUser = gson.fromJson(userJson, User.class);

        } catch (Exception e) {
            PreferenceManager.getInstance().clearUserData(context);
            Intent mIntent = new Intent(context, LoginActivity.class);
            // NEW_TASK lets startActivity work from a non-Activity context such as the
            // application; CLEAR_TOP drops any activities above an existing LoginActivity in that
            // task.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(mIntent);
            mUser = new User();
        }

        return mUser;
    }


    public boolean isPreInstall(Context context){
        boolean isPreInstall = false;
        try {
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);

            isPreInstall = preferences.getBoolean("is_preintall", false);

        } catch (Exception e) {
            UiUtil.log(e.toString());
        }
        return isPreInstall;
    }
    /**
     * Returns null when nothing is stored or the read fails; the value is an opaque string that
     * setLastActivities stores with apply.
     */
    public String getLastActivities(Context context){
        String lastActivities = null;
        try{
            SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);

            lastActivities =  preferences.getString("shared-pref-last-activities",null);
        }
        catch (Exception e){
            // keep null when nothing can be read
        }
        return lastActivities;
    }
    public void setLastActivities(Context context,String lastActivity){

        SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("shared-pref-last-activities",lastActivity);
        editor.apply();
    }
}
