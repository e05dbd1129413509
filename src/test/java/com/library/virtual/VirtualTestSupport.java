package com.library.virtual;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.library.virtual.util.VirtualConfiguration;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Shared set-up of the virtual library tests: the shared backend stand-in on a free loopback port for the whole
 * run (RemoteVirtual reads its base URL once), the library configured as its host does, a plain activity to
 * host the library's fragments, and waiting for the background calls to come back to the main thread.
 */
public final class VirtualTestSupport {

    private static BackendServer server;
    private static final java.util.List<ActivityController<AppCompatActivity>> hosts = new java.util.ArrayList<>();

    private VirtualTestSupport() {
    }

    /** Starts the backend stand-in once and points the library's endpoint setting at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            // the app's tests share this instance too: the library and the app read their endpoints once
            server = BackendServer.shared();
        }
        String base = server.baseUrl();
        VirtualConfiguration.mgp_endpoint = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        VirtualConfiguration.init(RuntimeEnvironment.getApplication());
        VirtualConfiguration.getInstance().setGameId("1");
        VirtualConfiguration.getInstance().setLocale("it");
        return server;
    }

    /** A plain AppCompat activity with a Material theme, with {@code fragment} added to its content. */
    public static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        hosts.add(controller);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "virtual").commitNow();
        idle();
        return activity;
    }

    /** Destroys the hosts, so their fragments leave the event bus before the next test. */
    public static void closeAll() {
        for (ActivityController<AppCompatActivity> c : hosts) {
            c.pause().stop().destroy();
        }
        hosts.clear();
        idle();
    }

    /** Recreates the latest host as the system does on a rotation: its fragments come back from their saved state. */
    public static AppCompatActivity recreateLastHost() {
        ActivityController<AppCompatActivity> controller = hosts.get(hosts.size() - 1);
        controller.recreate();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code condition} holds (background calls post their results to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /**
     * The library's data-binding screens need the application's merged mapper (androidx.databinding.
     * DataBinderMapperImpl, written with the app): without it those tests are skipped, not failed.
     */
    public static void assumeDataBinding() {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            org.junit.Assume.assumeNoException("the app's data-binding mapper is not in the build", e);
        }
    }

    /** The base data's bonus rules of virtual systems, which the app's host hands the library (bonusSystemInfoVirtual). */
    public static BonusSystemInfo systemBonus() {
        try (InputStream in = new URL(server().baseUrl() + "betting/v4/getBaseDataLight").openStream()) {
            String base = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return new Gson().fromJson(JsonParser.parseString(base).getAsJsonObject().get("bonusSystemInfoVirtual"), BonusSystemInfo.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the stand-in's test user in and returns the session token. */
    public static String login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "account/secure/v7/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"username\":\"testuser\",\"password\":\"Password1!\"}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        return c.getHeaderField("Token");
    }
}
