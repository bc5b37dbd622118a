/*
 * Looks up a place name for the fragment's last known coordinates in the background and stores it
 * on the fragment as "locality, country". addMetaData later writes that name into a photo's EXIF
 * user comment. A failed or empty lookup yields null.
 */
package com.alvevo.lib.camera;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

class GetLocationTask extends AsyncTask<Location, Void, String> {

    final CameraFragment fragment;

    GetLocationTask(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override protected String doInBackground(Location... loc) {
        String location = null;
        if (fragment.getActivity() != null && Locale.getDefault() != null) {
            Geocoder gcd = new Geocoder(fragment.getActivity(), Locale.getDefault());
            List<Address> addresses;
            try {
                // Reads the coordinates straight from the fragment fields set in onLocationFound
                // and asks for at most one address.
                addresses = gcd.getFromLocation(fragment.startLatitude, fragment.startLongitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
                return location;
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                return location;
            }
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                // Only the first address is used; a missing locality or country is formatted by
                // String.format as the text "null".
                location = String.format("%s, %s", address.getLocality(), address.getCountryName());
            }
        }
        return location;
    }

    @Override protected void onPostExecute(String location) {
        super.onPostExecute(location);
        // Runs on the main thread, and a null result overwrites any earlier place name.
        fragment.location = location;
    }

}
