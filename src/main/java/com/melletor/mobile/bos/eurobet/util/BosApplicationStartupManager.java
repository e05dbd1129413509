/*
 * Sets up the whole app once per process start, as the Application subclass that Hilt injects.
 * onCreate starts storage, image loading, the betslip singleton, preference defaults and several
 * analytics SDKs (New Relic, Facebook, AppsFlyer, Adobe), then registers this object as a process
 * lifecycle observer. The static context and application fields give other code access to the app
 * once onCreate has run. Prefs.initPrefs must come before every Prefs read and write that follows,
 * including those in setupOddsVariationPreference and in the AppsFlyer and Adobe callbacks. onStop
 * runs when the whole app moves to the background and expires the network delegate's cache.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.Messaging;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Places;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.androidquery.callback.BitmapAjaxCallback;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.library.virtual.util.VirtualConfiguration;
import com.newrelic.agent.android.NewRelic;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.Configuration;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.datastorage.BosDatabase;
import com.melletor.mobile.bos.eurobet.util.image.PicassoManager;
import com.mibetia.android.sport.booking.util.pref.Prefs;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

@HiltAndroidApp
public class BosApplicationStartupManager extends Hilt_BosApplicationStartupManager implements DefaultLifecycleObserver {

    /**
     * Holds the application context, not an activity; it stays null until onCreate assigns it, so
     * readers must run after the application is created.
     */
    public static Context context;
    /**
     * Assigned to this instance as the first step after super.onCreate.
     */
    static Application application;
    private SchedinaSupportBean schedinaSupportBean;
    private AuthenticationManager authenticationManager;
    private AppSession appSession;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Uses getApplicationContext directly because the static context field is not assigned
        // until the next step.
        PicassoManager.setup(getApplicationContext());

        context = getApplicationContext();
        // Creates the database instance from the static context, which was set on the previous
        // line.
        BosDatabase.createInstance(context);

        schedinaSupportBean = SchedinaSupportBean.getInstance();
        // The betslip singleton gets its default stake, as read by Util from this application.
        schedinaSupportBean.setStakeDefault(Util.getStakeDefault(this));

        appSession = AppSession.INSTANCE;

        authenticationManager = AuthenticationManager.getInstance();

        //nr
        NewRelic.withApplicationToken(
                Configuration.newrelic_key
        ).start(this.getApplicationContext());

        //fb
        FacebookSdk.setApplicationId(getString(R.string.app_id));
        // The application id must be set before sdkInitialize so the SDK starts with it;
        // activateApp then records the app activation.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // Prefs must be ready before any Prefs call below, including the callbacks registered
        // later.
        Prefs.initPrefs(this.context);
        BosUtil.resetPreferredList();
        // Written on every start, so the flag is true after each launch whatever it held before.
        Prefs.putBoolean("live_rapid_fire_access", true);
        FastbetUtil.resetFastbet();

        // Remote inspection of WebView content is enabled only in debug builds.
        if (Configuration.debug) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Every error that reaches RxJava's global handler is discarded, instead of the default
        // behaviour, which rethrows it and can crash the app.
        RxJavaPlugins.setErrorHandler(io.reactivex.internal.functions.Functions.emptyConsumer());

        initAppsFlyer();
        initAdobe();
        VirtualConfiguration.getInstance().seteWMultidisciplineAlertEnabled(true);

        setupOddsVariationPreference();
        // Observes the process lifecycle, so onStop fires only when the whole app goes to the
        // background, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        setupRemoteFirebaseConfig();
        Util.setCasinoChipAnimated(this, false);
    }

    private void setupRemoteFirebaseConfig() {
        FirebaseRemoteConfig remoteFirebaseConfig = FirebaseRemoteConfig.getInstance();
        // Fetches requested within 60 seconds of the last one are served from the cached config.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();
        // The settings are applied asynchronously and nothing here waits for them to finish.
        remoteFirebaseConfig.setConfigSettingsAsync(configSettings);
    }

    /**
     * Runs a one-time default: on the first run the flag is false, so the flag is set and
     * preference.quote.action becomes 2. Later runs leave any value the user chose untouched.
     */
    private void setupOddsVariationPreference() {
        boolean alreadySetup = Prefs.getBoolean("initOddVariation_2", false);
        if (!alreadySetup) {
            Prefs.putBoolean("initOddVariation_2", true);
            Prefs.putInt("preference.quote.action", 2);
        }
    }

    /**
     * Sets up Adobe Mobile Core and registers its extensions before start. An InvalidInitException
     * is only logged, and the activity callbacks below are registered either way, to report
     * pending push opens and forward resume and pause events to Adobe lifecycle tracking.
     */
    private void initAdobe() {
        try {
            MobileCore.setApplication(this);
            MobileCore.setLogLevel(LoggingMode.DEBUG);
            Places.registerExtension();
            Assurance.registerExtension();
            com.adobe.marketing.mobile.edge.consent.Consent.registerExtension();
            Messaging.registerExtension();
            Edge.registerExtension();
            com.adobe.marketing.mobile.edge.identity.Identity.registerExtension();
            com.adobe.marketing.mobile.Identity.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
            UserProfile.registerExtension();
            // configureWithAppID runs inside the start callback, after the registered extensions
            // have been started.
            MobileCore.start(o -> MobileCore.configureWithAppID(Configuration.adobe_key));
        } catch (InvalidInitException e) {
            Log.e("", "", e);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {

                // When the pending flag is set, the resumed activity's intent goes to Messaging as
                // a notification response. The flag is then cleared so the response is reported
                // once, and any exception is swallowed so the lifecycle calls below still run.
                try {
                    boolean track = Prefs.getBoolean("adobePushTracking", false);
                    if (track) {
                        Messaging.handleNotificationResponse(activity.getIntent(), true, "");
                        Prefs.putBoolean("adobePushTracking", false);
                    }
                } catch (Exception e) {
                }

                // The splash activity is skipped here and in onActivityPaused, so it never opens
                // or pauses an Adobe lifecycle session.
                if (activity != null && activity.getLocalClassName().equals("main.external.SplashActivity")) {
                    return;
                }
                MobileCore.setApplication(MobileCore.getApplication());
                MobileCore.lifecycleStart(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activity != null && activity.getLocalClassName().equals("main.external.SplashActivity")) {
                    return;
                }
                // Pairs with lifecycleStart in onActivityResumed for each non-splash activity.
                MobileCore.lifecyclePause();
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Under memory pressure, the AQuery bitmap cache is cleared.
        BitmapAjaxCallback.clearCache();
    }

    private void initAppsFlyer() {
        // Logs each attribution callback. On a successful conversion, the data is also stored as
        // JSON.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                for (String attrName : map.keySet()) {
                    Log.d("AppsFlyer", "attribute: " + attrName + " = " + map.get(attrName));
                }
                try {
                    Gson gson = new GsonBuilder()
                            .enableComplexMapKeySerialization()
                            .setPrettyPrinting()
                            .create();
                    // The map is serialized as a String-to-String HashMap into pretty-printed
                    // JSON. If serialization throws, the error is logged and the stored preference
                    // keeps its previous value.
                    Type type = new TypeToken<HashMap<String, String>>() {
                    }.getType();
                    String subPath = gson.toJson(map, type);
                    // Each successful conversion overwrites the previously stored value.
                    Prefs.putString("registration_sub_path", subPath);
                } catch (Exception e) {
                    Log.e("", "", e);
                }
            }

            @Override
            public void onConversionDataFail(String s) {
                Log.d("AppsFlyer", "error getting conversion data: " + s);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                for (String attrName : map.keySet()) {
                    Log.d("AppsFlyer", "attribute: " + attrName + " = " + map.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String s) {
                Log.d("AppsFlyer", "error onAttributionFailure : " + s);
            }
        };
        // The listener is passed to init with the key, and init must come before start, which
        // begins tracking.
        AppsFlyerLib.getInstance().init(Configuration.appsFlyer_key, conversionListener, this.getApplicationContext());
        AppsFlyerLib.getInstance().start(this);
    }

    /**
     * When the app goes to the background, the delegate is asked to expire its cache.
     */
    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        DelegateFactory.getDelegate().expireCache();
    }
}
