/*
 * Wraps a GoogleApiClient with the fused location provider for one Activity and reports back
 * through LocationListener. The owner drives the lifecycle: onStart connects, onPause stops
 * updates and onStop disconnects. askForGPSEnable checks the device location settings against the
 * same high-accuracy request. Once connected, startLocationUpdates requests updates, but the first
 * fix stops them again, so each call yields one location. That fix is cached for getLastPosition
 * and passed to the listener only while started.
 */
package com.dorvetix.tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.dorvetix.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;

public class LocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

	/**
	 * onLocationHelperConnected can fire both from onConnected and from a successful settings
	 * check, so one connection may produce two calls.
	 */
	public interface LocationListener {
		void onLocationHelperConnected ();
		void onLocationGot (Location location);
		void onSecurityException (SecurityException e);
		void onResulutionNeeded(Status status);
	}
	
	private Activity activity;

    private GoogleApiClient mGoogleApiClient;
    /**
     *  Stores parameters for requests to the FusedLocationProviderApi.
     */
    private LocationRequest mLocationRequest;

    //The desired interval for location updates. Inexact. Updates may be more or less frequent.
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;

    //The fastest rate for active location updates. Exact. Updates will never be more frequent than this value.
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    
    //The current location
    private LatLng lastLocation;
    
    /**
     * True from onStart until onPause or onStop; gates whether onLocationChanged reaches the
     * listener.
     */
    private boolean started;
    
    /**
     * Holds -1 until a settings result from askForGPSEnable arrives, then the raw status code from
     * that result.
     */
    private int locationSettingsStatus = -1; 

    LocationListener listener;
    
    /**
     * The client is built here but not connected; nothing is requested until onStart.
     */
    public LocationHelper(Activity activity, LocationListener listener) {
    	this.activity = activity;
    	this.listener = listener;
        // Kick off the process of building a GoogleApiClient and requesting the LocationServices
        // API.
        buildGoogleApiClient();

    	started = false;
    }

    /**
     * Registers this object for connection and failure callbacks, and builds the location request
     * so that askForGPSEnable and startLocationUpdates can use it right after construction.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        
        createLocationRequest();
    }

    public int getLocationSettingsStatus() {
        return locationSettingsStatus;
    }
    
    public void createLocationRequest() {
    	
        mLocationRequest = new LocationRequest();
        // Asks for a fix about every 10000 ms, accepts them as often as every 5000 ms, and asks
        // for high accuracy.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        
    }
    
    /*
     * Checks the location settings and asks the user to enable them if needed
     */
    
    public void askForGPSEnable () {
    	// The settings check uses the same request that startLocationUpdates sends, so the result
    	// reflects the settings that request needs.
    	LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
														.addLocationRequest(mLocationRequest)
														.setAlwaysShow(true);

		PendingResult<LocationSettingsResult> result =
				LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
		result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

			@Override
			public void onResult(LocationSettingsResult result) {

				final Status status = result.getStatus();
				locationSettingsStatus = status.getStatusCode();
				// Status codes other than the three handled ones are stored but produce no
				// callback.
				switch (status.getStatusCode()) {
					case LocationSettingsStatusCodes.SUCCESS:
						// Nothing to do, just start:
						listener.onLocationHelperConnected();
						break;
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						// The listener receives the Status and decides how to resolve it.
						listener.onResulutionNeeded (status);
						break;
					case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
						// When settings cannot be changed, only a short toast is shown and no
						// listener method is called.
						Toast.makeText(activity, activity.getString(R.string.location_unavailable), Toast.LENGTH_SHORT).show();
						break;
				}
			}
		});
    }

    public void onStart() {
		// Connecting is asynchronous; onConnected or onConnectionFailed reports the outcome.
		mGoogleApiClient.connect();
		started = true;
	}

	public void onPause() {
		// Stop location updates, but don't disconnect the GoogleApiClient object.
        if (mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
        }
        started = false;
	}

	public void onStop() {
		if (mGoogleApiClient.isConnected()) {
	    	mGoogleApiClient.disconnect();
	    }
		started = false;
	}

	/**
     * Requests location updates from the FusedLocationApi.
     */
    public void startLocationUpdates() {
    	// Returns without doing anything while the client is not connected, so a call made before
    	// onConnected has no effect.
    	if (!isReady()) return;
    	
		try {
			LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
		}
		catch (SecurityException e) {
			// Raised when location permission is missing; the listener decides what to do about
			// it.
			listener.onSecurityException(e);
		}
    }
    
    /**
     * @return the last (or current) position, or null if it isn't available
     */
    public LatLng getLastPosition() {
    	// Once a fix is cached, it is returned as is and not refreshed here; only
    	// onLocationChanged replaces it.
    	if (lastLocation == null) {
    		// Without fine or coarse permission, no query is made and the still-null cache is
    		// returned.
    		if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
    				&& ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			} else {
				// Can return null when no fix is known yet; then nothing is cached and null is
				// returned.
				Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
				if (location != null) {
					lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
				}
			}
    	}
    	
    	return lastLocation;
    }

    /*
     * Listeners
     */
	
	@Override
	public void onConnected(Bundle connectionHint) {
		listener.onLocationHelperConnected();
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// A suspended connection is retried at once by reconnecting.
		mGoogleApiClient.connect();
	}
    
	@Override
	public void onLocationChanged(Location location) {
		// Stop updates to avoid this to be called again
		if (isReady()) stopLocationUpdates();
		
		// Cached even when not started, so getLastPosition sees the newest fix.
		lastLocation = new LatLng(location.getLatitude(),location.getLongitude());

        // Only notify the listener while started.
        if (started) listener.onLocationGot(location);
	}

	@Override
	public void onConnectionFailed(ConnectionResult arg0) {
		
	}
	
	/**
     * Removes location updates from the FusedLocationApi
     */
    protected void stopLocationUpdates() {
        // Needs a connected client, which is why callers check isConnected or isReady first.
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }

	/**
	 * Ready means only that the client is connected; it says nothing about permissions or
	 * settings.
	 */
	public boolean isReady () {
		return mGoogleApiClient.isConnected();
	}
	
}
