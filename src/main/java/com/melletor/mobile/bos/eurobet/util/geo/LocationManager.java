package com.melletor.mobile.bos.eurobet.util.geo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

import java.lang.ref.WeakReference;

/**
 * Wraps a Google API client for fused location. In SINGLE_LOCATION it stops after the first update
 * that reaches onLocationChanged. In UPDATE it keeps receiving until stopReceiving() is called.
 */
public class LocationManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    public interface IMyLocationListener {
        void onLocationReceived(Location location);
        void onServicesConnected(Bundle dataBundle);
        void onServicesDisconnected();
        void onServiceConnectionFailed(ConnectionResult result);
    }

    private static final String TAG = "LocationManager";

    /* Define Mode */
    public enum MODE {
        SINGLE_LOCATION,
        UPDATE
    }

    private final GoogleApiClient mLocationClient;
    private MODE mMode;
    private WeakReference<Activity> mActivity;
    private WeakReference<Context> mContext;
    private IMyLocationListener mListener;
    private final LocationRequest mLocationRequest;

    /**
     * Request code passed to startResolutionForResult. The resolution result comes back to the
     * activity's onActivityResult with this code.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

    private LocationManager(Activity activity, Context context, IMyLocationListener listener, LocationRequest locationRequest) {
        // Held weakly, so the manager does not keep the activity alive. When the activity is null
        // or has been collected, resolution and error dialogs are skipped.
        mActivity = new WeakReference<Activity>(activity);
        mContext = new WeakReference<Context>(context);
        mListener = listener;
        
        // A null request falls back to the LocationRequest.create() defaults.
        if (locationRequest == null) {
            locationRequest = LocationRequest.create();
        }
        mLocationRequest = locationRequest;

        /* Build the Google API client for Location Services */
        mLocationClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * 
     * Metodo utilizzato per permettere l'interazione via UI dell'utente in caso di errore
     * (verrà utilizzata la visualizzazione default).
     * 
     */
    public static LocationManager getManagerWithUIErrorHandling(Activity activity, 
            IMyLocationListener listener, LocationRequest locationRequest) {
        // The activity is both the UI host and the context, so failures can show dialogs.
        return new LocationManager(activity, activity, listener, locationRequest);
    }
    
    /**
     * 
     * Metodo utilizzato per non permettere l'interazione via UI dell'utente in caso di errore
     * (NON verrà utilizzata la visualizzazione default).
     * 
     */
    public static LocationManager getManager(Context context, 
    		IMyLocationListener listener, LocationRequest locationRequest) {
    	// There is no activity, so resolution and error dialogs are never shown; only the listener
    	// is told of failures.
    	return new LocationManager(null, context, listener, locationRequest);
    }

    /* Connect to Location Services if Google Play available */
    public void connectAndGetLocations(MODE mode) {
        LogUtils.LOGD(TAG, "connectAndGetLocations with mode = " + mode);
        // If Play services is unavailable, the mode is left unchanged and no connection is
        // attempted.
        if (isGooglePlayServicesEnabled()) {
            // The mode must be set before connect(), because onConnected and onLocationChanged
            // read it.
            mMode = mode;
            mLocationClient.connect();
        }
    }

    public void stopReceiving() {
        LogUtils.LOGD(TAG, "stopReceiving - stop aggiornamenti");
        // Does nothing when the client is neither connected nor connecting, so repeated calls are
        // harmless.
        if (mLocationClient.isConnected() || mLocationClient.isConnecting()) {
            if (mLocationClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(
                        mLocationClient,
                        this
                );
            }
            mLocationClient.disconnect();
        }
    }

    /**
     * 
     * Il metodo ad ogni chiamata richiede le location e restituisce l'ultima location nota,
     * poi carica una location nuova. Quindi la prima volta non torna nulla.
     * 
     */
    @Override
    public void onConnected(Bundle dataBundle) {
        LogUtils.LOGD(TAG, "onConnected - Connesso");

        // The listener hears of the connection before any location is delivered.
        mListener.onServicesConnected(dataBundle);
        Location location = LocationServices.FusedLocationApi.getLastLocation(
                mLocationClient
        );
        /**
         * Se la getLastLocation() restituisce un valore null
         * vuol dire che ancora non hai nessun valore.
         * Per cui si aspetta che la onLocationChanged() restituisca un valore
         */
        if (location == null || mMode == MODE.SINGLE_LOCATION) {
            LogUtils.LOGD(TAG, "onConnected - nessuna location trovata dal getLastLocation()");
        }
        else {
            LogUtils.LOGD(TAG, "onConnected - location = " + location);
            mListener.onLocationReceived(location);
        }
        LogUtils.LOGD(TAG, "onConnected - Richiedo aggiornamento location");
        // Updates are requested in both modes; SINGLE_LOCATION stops them after the first
        // onLocationChanged.
        startLocationUpdates();
    }

    /* Start Update Location */
    private void startLocationUpdates() {
        LogUtils.LOGD(TAG, "startLocationUpdates");
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mLocationClient,
                mLocationRequest,
                this
        );
    }

    @Override
    public void onConnectionSuspended(int cause) {
        LogUtils.LOGD(TAG, "onDisconnected");
        // The suspension is only forwarded; the mode and the request are left as they are.
        mListener.onServicesDisconnected();
    }

    /**
     * 
     * Inoltra al listener la location ricevuta; in modalità SINGLE_LOCATION
     * interrompe gli aggiornamenti.
     * 
     */
    @Override
    public void onLocationChanged(Location location) {
        LogUtils.LOGD(TAG, "onLocationChanged location = " + location);
        // The fix is forwarded before the mode check, so SINGLE_LOCATION still delivers it before
        // stopping.
        mListener.onLocationReceived(location);

        if (mMode == MODE.SINGLE_LOCATION) {
            stopReceiving();
        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        LogUtils.LOGD(TAG, "onConnectionFailed");
        // The listener is told first, whether or not the failure can then be resolved or shown.
        mListener.onServiceConnectionFailed(connectionResult);

        /* Handle error */
        if (connectionResult.hasResolution()) {
            try {
                // Resolution needs a live activity; without one the failure only reaches the
                // listener.
                if (mActivity.get() != null) {
                    connectionResult.startResolutionForResult(mActivity.get(),
                        CONNECTION_FAILURE_RESOLUTION_REQUEST);
                }
            }
            catch (IntentSender.SendIntentException e) {
                LogUtils.LOGD(TAG, "onConnectionFailer", e);
            }
        }
        else {
            // With no resolution available, the Play services error dialog is used instead; it is
            // shown only when an activity is present.
            showErrorDialog(connectionResult.getErrorCode());
        }
    }

    /**
     * Returns true only for SUCCESS. Any other code shows the error dialog when an activity is
     * present and returns false.
     */
    public boolean isGooglePlayServicesEnabled() {
        /* Check that Google Play services is available */
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContext.get());

        /* If Google Play services is available */
        if (resultCode == ConnectionResult.SUCCESS) {
            LogUtils.LOGD(TAG, "Google play services disponibile");
            return true;
        }
        /* Google Play services was not available for some reason */
        else {
            showErrorDialog(resultCode);
            return false;
        }
    }

    private void showErrorDialog(int resultCode) {
        String error = GooglePlayServicesUtil.getErrorString(resultCode);
        LogUtils.LOGD(TAG, "showErrorDialog error = " + error);

        // A null error string means no dialog is built.
        if (error != null) {
            /* Get the error dialog from Google Play services */
            if (mActivity.get() != null) {
                // The third argument is the request code used if the dialog starts an activity for
                // result. It differs from CONNECTION_FAILURE_RESOLUTION_REQUEST.
                Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(
                        resultCode,
                        mActivity.get(),
                        200
                );
                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
        }
    }
}
