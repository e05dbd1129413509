/*
 * Listener for LocationManager that acts only on received fixes, while the connect, disconnect and
 * connection-failure callbacks are left empty.
 */
package com.melletor.mobile.bos.eurobet.util.geo;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.util.Adobe;

public class LocationCallback implements LocationManager.IMyLocationListener {

    @Override
    public void onLocationReceived(Location location) {
        // Each fix clears the session flag before tracking, so it is already false even if
        // tracking or logging then throws.
        AppSession.INSTANCE.setLocationUpdateNeeded(false);
        Adobe.getInstance().trackLocation(location, null);
        Log.d("LocationCallback", location.toString());
    }

    @Override
    public void onServicesConnected(Bundle dataBundle) {

    }

    @Override
    public void onServicesDisconnected() {

    }

    @Override
    public void onServiceConnectionFailed(ConnectionResult result) {

    }
}
