// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk, an attribution service): no conversion data
// ever arrives; logged events are dropped.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
