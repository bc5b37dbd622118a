/*
 * Gets the device location from Google Play services' fused provider and reports it to a
 * LocationListener. The host forwards its lifecycle: onStart or onResume connects the client only
 * when the GPS or network provider is on, and otherwise offers the location settings in a dialog;
 * onStop disconnects. Once connected, the cached last fix is reported if present, updates are
 * requested, and the first update is reported before updates are removed. The listener can
 * therefore fire twice, first with a cached fix and then with a fresh one.
 */
package com.alvevo.lib.controller;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alvevo.lib.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationController implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener{

    private static final String ANDROID_LOCATION_GPS_ENABLED_CHANGE = "android.location.GPS_ENABLED_CHANGE";
    private static final String GPS_SETTINGS_CLASS_NAME = "com.android.settings";
    private static final String GPS_SETTINGS_WIDGED_PROVIDER = "com.android.settings.widget.SettingsAppWidgetProvider";
    private static final String GPS_INTENT_CODE_DATA = "3";
    private static final String GPS = "gps";
    private static final String GPS_ENABLED = "enabled";
    /**
     * Updates are asked for every 30 seconds (30 * 1000 ms) at high accuracy, but may arrive as
     * often as every 5 seconds when fixes are already available from other requests.
     */
    private static final long INTERVAL = 30 * 1000;
    private static final long FASTEST_INTERVAL = 5 * 1000;
    private final GoogleApiClient googleApiClient;
    private final LocationRequest locationRequest;
    private final LocationListener locationListener;
    private Location lastLocation;
    private LocationManager locationManager;
    Context context;

    /**
     * Builds the client with this object as its connection and failure callback but doesn't
     * connect it; connecting waits for onStart or onResume.
     */
    public LocationController(Context context, LocationListener locationListener) {
        this.context = context;
        this.locationListener = locationListener;

        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                .addApi(LocationServices.API)
                .build();

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
    }

    public void onStart() {
        if (isGPSNetworkEnabled()) {
            if (googleApiClient != null) {
                // GoogleApiClient.connect does nothing when the client is already connected or
                // connecting, so the same call in onResume after onStart has no further effect.
                googleApiClient.connect();
            }
        }
    }

    public void onResume() {
        if (isGPSNetworkEnabled()) {
            if (googleApiClient != null) {
                googleApiClient.connect();
            }
        }
    }

    public void onPause() {
    }

    public void onStop() {
        // Only disconnects a live or connecting client, so calling this twice or before connecting does nothing.
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }
    }

    /* ConnectionCallbacks */

    @Override
    public void onConnected(Bundle bundle) {
        // The cached fix may be null when none is stored yet; then nothing is reported here, and
        // the listener waits for the first live update.
        Location mostRecentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

        if (mostRecentLocation != null) {
            this.lastLocation = mostRecentLocation;

            if (locationListener != null) {
                locationListener.onLocationFound(lastLocation);
            }
        }

        // requestLocationUpdates needs a connected client, so the state is checked again first.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /* OnConnectionFailedListener */

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            this.lastLocation = location;
            locationListener.onLocationFound(lastLocation);

            // Only the first fix is needed, so stop listening for updates
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
        }
    }

    /* Helper methods */
    boolean isGPSNetworkEnabled() {
        // Returns true when either provider is on, and a provider whose check throws counts as
        // off. When both are off it shows the settings dialog before returning false, so each
        // caller that gets false has already prompted the user.
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }

        try {
            networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }

        if (!gpsEnabled && !networkEnabled) {
            showGPSSettingDialog();
            return false;
        } else
            return true;
    }

    private void showGPSSettingDialog() {
        // With no context no dialog appears, though isGPSNetworkEnabled still returns false.
        if (context != null) {
            MaterialDialog.Builder mDialog = new MaterialDialog.Builder(context)
                    .title(R.string.location_controller_dialog_title_lib)
                    .content(R.string.location_controller_dialog_message_lib)
                    .positiveText(R.string.location_controller_dialog_positive_lib)
                    .negativeText(R.string.location_controller_dialog_negative_lib)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);

                            // The positive button opens the system location-source settings; the
                            // negative button only closes the dialog.
                            Intent dialogIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(dialogIntent);
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            super.onNegative(dialog);
                        }
                    });

            mDialog.show();
        }
    }

    /**
     * Receives each reported fix: possibly the cached one, then the first live update.
     */
    public interface LocationListener {
        void onLocationFound(Location location);
    }
}
