/*
 * Turns a latitude and longitude into a "locality, country" string by reverse geocoding on a
 * background thread, then stores the result so it can be read later. getLocation returns null
 * until onPostExecute has run, and stays null when the lookup fails or finds nothing.
 */
package com.alvevo.lib.controller;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocoderTask extends AsyncTask<Void, Void, String> {
    private final Context context;
    private final double latitude;
    private final double longitude;
    private String location;

    public GeocoderTask(Context context, double latitude, double longitude) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected String doInBackground(Void... params) {
        String location = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // Asks for at most one address; an IOException (for example, no geocoder backend) or
            // an out-of-range coordinate leaves addresses null, so null is returned.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);

            // For example, locality Paris and country France give "Paris, France".
            location = String.format(
                    "%s, %s",
                    address.getLocality(),
                    address.getCountryName());
        }

        return location;
    }

    @Override
    protected void onPostExecute(String location) {
        super.onPostExecute(location);
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
