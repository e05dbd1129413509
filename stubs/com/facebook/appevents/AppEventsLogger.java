// Stand-in for the Facebook SDK core's AppEventsLogger (com.facebook.android:facebook-core, an analytics
// service SDK): nothing is sent.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
