// Stand-in for Google Play services' FusedLocationProviderApi (no Play services here): the last
// known location and the updates come from android.location.LocationManager (GPS and network);
// without permission or providers there is simply no location. The setting gms.location
// ("latitude,longitude", given by the start or a test) stands for the device's own fix.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Play services, where this type is an interface and calls made with a client that is not
 * yet connected throw IllegalStateException, this class never checks whether the client is
 * connected.
 */
public class FusedLocationProviderApi {

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Map<LocationListener, android.location.LocationListener> listeners =
            new HashMap<>();

    FusedLocationProviderApi() {
    }

    /** The newest last known fix of the providers, or null. */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location best = null;
        String given = System.getProperty("gms.location");
        if (given != null) {
            String[] latLng = given.split(",");
            best = new Location(LocationManager.GPS_PROVIDER);
            best.setLatitude(Double.parseDouble(latLng[0].trim()));
            best.setLongitude(Double.parseDouble(latLng[1].trim()));
            best.setTime(System.currentTimeMillis());
            return best;
        }
        if (manager == null) {
            return null;
        }
        for (String provider : PROVIDERS) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        return best;
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationListener listener) {
        LocationManager manager = manager(client);
        if (manager == null) {
            return;
        }
        removeLocationUpdates(client, listener);
        android.location.LocationListener forward = listener::onLocationChanged;
        listeners.put(listener, forward);
        for (String provider : PROVIDERS) {
            try {
                if (manager.isProviderEnabled(provider)) {
                    // Only the fastest interval reaches LocationManager, as the minimum time
                    // between updates, and each enabled provider reports on its own; the request's
                    // priority and interval, which the library uses, are ignored here.
                    manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f,
                            forward, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward = listeners.remove(listener);
        LocationManager manager = manager(client);
        if (forward != null && manager != null) {
            manager.removeUpdates(forward);
        }
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
