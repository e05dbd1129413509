/*
 * Answers whether the device currently has a connected network. A null context, an absent
 * connectivity service and no active network each count as offline, so callers need no null checks
 * of their own.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a network connection. */
public final class Connectivity {

    private Connectivity() {
    }

    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
