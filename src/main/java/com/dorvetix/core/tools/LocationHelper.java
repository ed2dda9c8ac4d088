package com.dorvetix.core.tools;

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

//espero a que este conectado, recien ahi puedo enviar aca y mostrar.
public class LocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

	/**
	 * onLocationHelperConnected fires both when the client connects and when the settings check
	 * succeeds, so it can arrive twice.
	 */
	public interface LocationListener
	{
		public void onLocationHelperConnected();
		public void onResulutionNeeded(Status status);
		void onSecurityException(SecurityException e);
		void onLocationGot(Location location);
	}

	// Location updates intervals in millis
	public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
	/**
	 * Because the fastest interval is below the interval, updates requested by other apps can
	 * reach this client up to every 5 seconds.
	 */
	public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 5000;
	/**
	 * Stays -1 until askForGPSEnable receives a result.
	 */
	private static final int STATUS_NOT_SET = -1;


	private GoogleApiClient mGoogleApiClient;
	private LocationRequest mLocationRequest;
	private Activity activity;
	private LatLng lastLocation;
	private int locationSettingsStatus = STATUS_NOT_SET;
	LocationListener listener;
	private boolean started;

	/**
	 * The client is built but not connected; onStart connects it.
	 */
	public LocationHelper(Activity activity, LocationListener listener)
	{
		this.activity = activity;
		this.listener = listener;
		buildGoogleApiClient();
		this.started = false;
	}


	protected synchronized void buildGoogleApiClient() {
		mGoogleApiClient = new GoogleApiClient.Builder(this.activity)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(LocationServices.API)
				.build();
		createLocationRequest();
	}

	public int getLocationSettingsStatus()
	{
		return this.locationSettingsStatus;
	}

	public void createLocationRequest() {
		mLocationRequest = new LocationRequest();

		// Sets the desired interval for active location updates. This interval is
		// inexact. You may not receive updates at all if no location sources are available, or
		// you may receive them slower than requested. You may also receive updates faster than
		// requested if other applications are requesting location at a faster interval.
		mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

		// Sets the fastest rate for active location updates. This interval is exact, and your
		// application will never receive updates faster than this value.
		mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
	}

	/**
	 * The result arrives asynchronously. It always stores the status code, but only the three
	 * handled codes take further action.
	 */
	public void askForGPSEnable()
	{
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(mLocationRequest).setAlwaysShow(true);

		PendingResult<LocationSettingsResult> result =
				LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

		result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult result) {
				final Status status = result.getStatus();
				locationSettingsStatus = status.getStatusCode();
				switch (locationSettingsStatus) {
					case LocationSettingsStatusCodes.SUCCESS:
						listener.onLocationHelperConnected();
						break;
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						// Location settings are not satisfied. But could be fixed by showing the user
						// a dialog.
						listener.onResulutionNeeded(status);
						break;
					case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
						// Location settings are not satisfied. However, we have no way to fix the
						// settings so we won't show the dialog.
						Toast.makeText(activity, activity.getString(R.string.location_unavailable), Toast.LENGTH_SHORT).show();
						break;
				}
			}
		});
	}


	/**
	 * connect() is asynchronous; readiness is reported through onConnected.
	 */
	public void onStart()
	{
		this.mGoogleApiClient.connect();
		this.started = true;
	}

	/**
	 * Stops updates but keeps the client connected. Clearing started also stops onLocationGot for
	 * a fix that arrives later.
	 */
	public void onPause() {

		// Stopping location updates
		if (mGoogleApiClient.isConnected()) {
			stopLocationUpdates();
		}

		this.started = false;
	}

	public void onStop() {
		// Disconnecting the client
		if (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) {
			mGoogleApiClient.disconnect();
		}

		this.started = false;
	}



	/**
	 * Does nothing until the client is connected. A missing permission is reported through
	 * onSecurityException instead of being thrown.
	 */
	public void startLocationUpdates() {
		if (!isReady())
			return;

		try {
			LocationServices.FusedLocationApi.requestLocationUpdates(
					mGoogleApiClient, mLocationRequest, this);
		}
		catch(SecurityException ex)
		{
			listener.onSecurityException(ex);
		}
	}

	public LatLng getLastPosition()
	{
		// Cached after the first fix. After that, only onLocationChanged replaces it.
		if (lastLocation == null)
		{
			// Either fine or coarse permission is enough. Returns null without permission or when
			// no fix exists yet.
			if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
			{
				return null;
			}

			if (!isReady())
				return null;
			Location l = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
			if (l == null)
				return null;
			lastLocation = new LatLng(l.getLatitude(), l.getLongitude());
		}

		return lastLocation;
	}

	public boolean isReady()
	{
		return mGoogleApiClient.isConnected();
	}



	@Override
	public void onConnected(Bundle connectionHint) {
		listener.onLocationHelperConnected();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Reconnects on suspension, and onConnected fires again afterwards.
		mGoogleApiClient.connect();
	}

	@Override
	public void onLocationChanged(Location location) {
		// Updates are one-shot: they stop after the first fix, so call startLocationUpdates again
		// to get another.
		if (isReady())
			stopLocationUpdates();
		// The fix is cached even while not started, although it is only delivered while started.
		this.lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
		if (this.started)
			listener.onLocationGot(location);
	}


	protected void stopLocationUpdates() {
		LocationServices.FusedLocationApi.removeLocationUpdates(
				mGoogleApiClient, this);
	}
}
