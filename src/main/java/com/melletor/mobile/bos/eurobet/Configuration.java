package com.melletor.mobile.bos.eurobet;

/**
 * Build settings of the app: server endpoints and service keys. Every value comes from a setting of the
 * run (a JVM system property, else an environment variable), so no address is written in the code: the
 * start command and the tests point the endpoints at the backend stand-in they start.
 * <p>
 * Endpoints are read once, when the network classes first load: set them before the app starts.
 */
public final class Configuration {

    /** Enables web-view debugging and verbose logs: {@code bos.debug} / {@code BOS_DEBUG}. */
    public static boolean debug = Boolean.parseBoolean(setting("bos.debug", "BOS_DEBUG", "false"));

    /** Root of the betting and account services, without a trailing slash: {@code bos.mgp.endpoint} / {@code BOS_MGP_ENDPOINT}. */
    public static String mgp_endpoint = trimSlash(setting("bos.mgp.endpoint", "BOS_MGP_ENDPOINT", ""));

    /** Root of the content services (casino): {@code bos.base.endpoint}, the mgp endpoint when unset. */
    public static String base_service_endpoint = trimSlash(setting("bos.base.endpoint", "BOS_BASE_ENDPOINT", mgp_endpoint));

    /** The public web site the web pages and the change-password service live on: {@code bos.website.url}. */
    public static String main_website_url = trimSlash(setting("bos.website.url", "BOS_WEBSITE_URL", mgp_endpoint));

    /** Base URLs of the password-recovery services (user check, then the recovery process). */
    public static String rp_verify_data_base_url = setting("bos.recovery.verify.url", "BOS_RECOVERY_VERIFY_URL", mgp_endpoint + "/");

    public static String rp_data_base_url = setting("bos.recovery.url", "BOS_RECOVERY_URL", mgp_endpoint + "/");

    /** Service keys: empty unless the run sets them (the SDKs are stand-ins here). */
    public static String newrelic_key = setting("bos.newrelic.key", "BOS_NEWRELIC_KEY", "");

    public static String adobe_key = setting("bos.adobe.key", "BOS_ADOBE_KEY", "");

    public static String appsFlyer_key = setting("bos.appsflyer.key", "BOS_APPSFLYER_KEY", "");

    /** The reCAPTCHA site key, which the client needs to start: {@code bos.recaptcha.key} / {@code BOS_RECAPTCHA_KEY}. */
    public static String recaptcha_key = setting("bos.recaptcha.key", "BOS_RECAPTCHA_KEY", "bos-app");

    private Configuration() {
    }

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
