/*
 * Keeps the application context and MGP endpoint in static fields, next to a lazily created
 * singleton holding session values: token, Betradar endpoint, store beacon, game id, locale and
 * host app type. init must run before any caller of getContext, such as RaceImageUtils. clean
 * clears the static fields and drops the singleton, so the next getInstance returns a fresh object
 * with empty fields and an UNDEFINED app type.
 */
package com.library.virtual.util;

import android.content.Context;

public class VirtualConfiguration {
    public static String mgp_endpoint = null;
    private static Context context = null;

    private boolean eWMultidisciplineAlertEnabled;
    private String token;
    private String footballBetradarEndPoint;
    private String storeBeacon;
    private String gameId;
    private String locale;

    /**
     * Starts as UNDEFINED, so isBe and isFootFoot both return false until setAppWrapper is called.
     */
    private APP_CONTEXT appWrapper = APP_CONTEXT.UNDEFINED;
    private VirtualConfiguration() {
    }
    private static VirtualConfiguration ourInstance = null;
    public static void init(Context context){
        VirtualConfiguration.context = context;
    }
    public static Context getContext() {
        return context;
    }
    public static VirtualConfiguration getInstance() {
        if(ourInstance == null){
            ourInstance = new VirtualConfiguration();
        }
        return ourInstance;
    }

    /**
     * FOOTFOOT also counts as the BE variant, so code gated on isBe runs for both apps.
     */
    public boolean isBe() {
        return appWrapper == APP_CONTEXT.SPORT_BE || appWrapper == APP_CONTEXT.FOOTFOOT;
    }

    public boolean isFootFoot() {
        return appWrapper == APP_CONTEXT.FOOTFOOT;
    }

    public void setAppWrapper(APP_CONTEXT appWrapper) {
        this.appWrapper = appWrapper;
    }

    public APP_CONTEXT getAppWrapper() {
        return appWrapper;
    }

    public String getFootballBetradarEndPoint() {
        return footballBetradarEndPoint;
    }

    /**
     * Depends only on whether a token was set; setToken(null) or clean turns it back to false.
     */
    public boolean isAuthenticated(){
        return token!=null;
    }

    public String getToken() {
        return token;
    }

    public String getStoreBeacon() {
        return storeBeacon;
    }

    public void setStoreBeacon(String storeBeacon) {
        this.storeBeacon = storeBeacon;
    }

    public void setFootballBetradarEndPoint(String footballBetradarEndPoint) {
        this.footballBetradarEndPoint = footballBetradarEndPoint;
    }
    public void setToken(String token) {
        this.token = token;
    }

    public static void clean(){
        mgp_endpoint = null;
        context = null;
        if(ourInstance != null){
            ourInstance.setToken(null);
            ourInstance.setFootballBetradarEndPoint(null);
            ourInstance = null;
        }
    }

    public boolean iseWMultidisciplineAlertEnabled() {
        return eWMultidisciplineAlertEnabled;
    }

    public void seteWMultidisciplineAlertEnabled(boolean eWMultidisciplineAlertEnabled) {
        this.eWMultidisciplineAlertEnabled = eWMultidisciplineAlertEnabled;
    }

    public enum APP_CONTEXT {
        SPORT_IT,
        SPORT_BE,
        FOOTFOOT,
        UNDEFINED;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
