package com.melletor.mobile.bos.eurobet.util;

import android.app.Activity;
import android.os.Looper;

import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Test support for the app's screens: the backend stand-in the app's Configuration points at, and a wait that
 * runs the main looper while the app's background tasks answer.
 * <p>
 * The app reads its endpoints once per class loader, so every test class calls {@link #start()} from
 * {@code @BeforeClass} (before Robolectric creates the application) and all share one server.
 */
public final class TestBackend {

    private TestBackend() {
    }

    /**
     * Starts (once per JVM) the backend stand-in and points the app's endpoints at it. The URL is kept in the
     * JVM-wide property bos.mgp.endpoint, so test classes running in other Robolectric sandboxes (other class
     * loaders) reuse the same address; a server is (re)started on that port when none answers there.
     */
    public static BackendServer start() {
        String url = System.getProperty("bos.mgp.endpoint");
        BackendServer server;
        if (url == null || port(url) < 0) {
            server = BackendServer.shared();
            url = server.baseUrl().substring(0, server.baseUrl().length() - 1);
            local = server;
        } else {
            server = ensureListening(port(url));
        }
        if (local != null) {
            // reset() from test classes of other sandboxes (other class loaders) reaches this server through it
            System.getProperties().put(RESET, (Runnable) local::reset);
        }
        System.setProperty("bos.mgp.endpoint", url);
        System.setProperty("bos.base.endpoint", url);
        System.setProperty("bos.website.url", url);
        // the app may have read its settings already in this class loader (an earlier test class created it)
        com.melletor.mobile.bos.eurobet.Configuration.mgp_endpoint = url;
        com.melletor.mobile.bos.eurobet.Configuration.base_service_endpoint = url;
        com.melletor.mobile.bos.eurobet.Configuration.main_website_url = url;
        return server;
    }

    private static BackendServer local;

    /** JVM-wide key of the running server's reset (a Runnable: a class every sandbox shares). */
    private static final String RESET = "bos.backend.reset";

    /** The server at the URL when it runs in this class loader (null when another sandbox's server answers). */
    private static synchronized BackendServer ensureListening(int port) {
        if (local != null) {
            return local;
        }
        try (java.net.Socket probe = new java.net.Socket("127.0.0.1", port)) {
            return null;
        } catch (java.io.IOException nobodyThere) {
            local = BackendServer.start(port);
        }
        return local;
    }

    private static int port(String url) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^http://127\\.0\\.0\\.1:(\\d+)").matcher(url);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    /**
     * A fresh account and no cached answers (base data, user data) between tests; also runs what the
     * manifest's androidx.startup provider runs before the app (Robolectric creates no content providers).
     */
    public static void reset() {
        if (local != null) {
            local.reset();
        } else if (System.getProperties().get(RESET) instanceof Runnable) {
            ((Runnable) System.getProperties().get(RESET)).run();
        }
        DelegateFactory.getDelegate().expireCache();
        com.mibetia.android.sport.core.testing.FakeAndroidKeyStore.install();
        new com.mibetia.android.sport.security.SecurePrefInitializer().create(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (the app's tasks answer on background threads). */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + 3 * timeoutMs; // a loaded CI machine answers slower than a desk
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the app as the launcher or a link does: the splash with the launching intent (null: the launcher's)
     * runs until it finishes, and the intent it starts (the main screen's, carrying the link) is returned.
     */
    public static android.content.Intent runSplash(android.content.Intent launch) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent intent = launch != null ? launch : new android.content.Intent(android.content.Intent.ACTION_MAIN);
        intent.setClass(app, com.melletor.mobile.bos.eurobet.main.external.SplashActivity.class);
        Activity splash = org.robolectric.Robolectric.buildActivity(com.melletor.mobile.bos.eurobet.main.external.SplashActivity.class, intent).setup().get();
        waitFinished(splash, 15000);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** Logs the stand-in's test account in, as the side menu's login does (synchronously, through the delegate). */
    public static void logIn() {
        com.melletor.mobile.bos.eurobet.network.AuthenticationManager.getInstance().setCredentials("testuser", "Password1!");
        DelegateFactory.getDelegate().login(null);
    }

    /** Waits until the activity has finished (e.g. the splash after starting the main screen). */
    public static void waitFinished(Activity activity, long timeoutMs) {
        waitFor(activity::isFinishing, timeoutMs);
    }
}
