package com.melletor.mobile.android.eurobet.games.downloader.update;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.melletor.mobile.android.eurobet.games.downloader.R;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** What the updater tests share: the app's FileProvider and waiting for a background download. */
final class UpdaterTestSupport {

    static final String AUTHORITY = "com.melletor.mobile.bos.eurobet.provider";

    private UpdaterTestSupport() {
    }

    /**
     * The shared backend stand-in. The app reads its endpoints once per class loader, when the
     * application starts, so this points them at the server too, as the app's tests do.
     */
    static BackendServer backend() {
        BackendServer server = BackendServer.shared();
        String url = server.baseUrl().substring(0, server.baseUrl().length() - 1);
        System.setProperty("bos.mgp.endpoint", url);
        System.setProperty("bos.base.endpoint", url);
        System.setProperty("bos.website.url", url);
        return server;
    }

    /** Declares the FileProvider as the app's manifest does, with the updater's paths. */
    static void registerFileProvider(Context context) {
        // FileProvider keeps each authority's roots in a static cache; every test has new file dirs.
        try {
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.name = FileProvider.class.getName();
        info.packageName = context.getPackageName();
        info.grantUriPermissions = true;
        info.metaData = new Bundle();
        info.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_paths_updater);
        info.applicationInfo = context.getApplicationInfo();
        shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(context.getPackageManager()).addProviderIfNotPresent(new ComponentName(context.getPackageName(), info.name));
    }

    /** Runs the main looper until the condition holds (the download runs on a real thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
