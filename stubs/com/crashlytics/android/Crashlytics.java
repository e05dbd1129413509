// Stand-in for the legacy Fabric Crashlytics SDK (com.crashlytics.sdk.android:crashlytics, a crash-reporting
// service): exceptions are logged locally only.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "logged exception", throwable);
    }
}
