package com.library.virtual.util;

import android.content.Context;

/**
 * Network availability check before a bet is sent.
 */
public final class Connectivity {

    private Connectivity() {
    }

    public static boolean isConnected(Context context) {
        return VirtualUtils.isOnline(context);
    }
}
