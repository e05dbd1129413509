// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no public registry serves: only the members the app calls; analytics calls do nothing.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.Map;

public final class MobileCore {
    private static Application application;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    /** Runs the callback at once: there is no remote configuration to wait for. */
    public static void start(AdobeCallback<?> callback) throws InvalidInitException {
        if (callback != null) {
            callback.call(null);
        }
    }

    public static void configureWithAppID(String appId) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }

    public static void setPushIdentifier(String token) {
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
    }

    public static void resetIdentities() {
    }
}
