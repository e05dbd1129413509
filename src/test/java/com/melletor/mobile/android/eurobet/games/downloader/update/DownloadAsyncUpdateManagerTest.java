/*
 * Robolectric tests of the asynchronous updater. Each builds an UpdateBuilder pointing at an APK
 * served by a backend started once for the class, and starts DownloadAsyncUpdateManager with it.
 * It then polls the notification with UpdaterConstants.NOTIFICATION_ID until its text is the
 * download-success string. The first test checks that the finished notification opens through an
 * immutable PendingIntent and shows the download-done icon. The second test reuses one updater for
 * two downloads and checks that each listener receives 100 percent. A FileProvider is registered
 * on every activity before start.
 */
package com.melletor.mobile.android.eurobet.games.downloader.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.melletor.mobile.android.eurobet.games.downloader.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** Optional update: background download with a progress notification that ends on the installer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAsyncUpdateManagerTest {

    /**
     * Shared by both tests and started once in startServer, before any test runs.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = UpdaterTestSupport.backend();
    }

    @Test
    public void optionalUpdateEndsWithAnImmutableInstallNotification() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UpdaterTestSupport.registerFileProvider(activity);
        // The cast assumes that the ASYNC factory type yields a DownloadAsyncUpdateManager; any
        // other class fails here with a ClassCastException.
        DownloadAsyncUpdateManager updater = (DownloadAsyncUpdateManager) UpdaterFactory.createUpdater(UpdaterFactory.ASYNC);
        updater.start(activity, new UpdateBuilder()
                .file(server.baseUrl() + "download/bos_update.apk")
                .fileName("bos_update_100")
                .dialogTitle("Aggiornamento")
                .dialogMessage("Versione 100")
                .setShowProgress(true)
                .provider(UpdaterTestSupport.AUTHORITY));

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        // The same notification id is polled while the download runs, so the success text, not the
        // notification's mere presence, marks the end.
        String done = activity.getString(R.string.download_success_msg);
        UpdaterTestSupport.waitFor(() -> {
            Notification n = notifications.getNotification(UpdaterConstants.NOTIFICATION_ID);
            return n != null && done.contentEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT));
        });

        Notification notification = notifications.getNotification(UpdaterConstants.NOTIFICATION_ID);
        // The tap target must be present and must be an immutable PendingIntent.
        assertNotNull(notification.contentIntent);
        assertTrue(notification.contentIntent.isImmutable());
        assertEquals(android.R.drawable.stat_sys_download_done, notification.getSmallIcon().getResId());
    }

    @Test
    public void aSecondDownloadAlsoReportsItsLastPercent() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UpdaterTestSupport.registerFileProvider(activity);
        DownloadAsyncUpdateManager updater = (DownloadAsyncUpdateManager) UpdaterFactory.createUpdater(UpdaterFactory.ASYNC);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        String done = activity.getString(R.string.download_success_msg);
        // Two runs through the same updater, with different file names, check that the first
        // download does not stop the second from reporting its final 100 percent.
        for (String fileName : new String[] {"bos_update_101", "bos_update_102"}) {
            List<Integer> percents = new ArrayList<>();
            UpdateCallback listener = new UpdateCallback() {
                @Override public void updateProgress(int currentProgress) { percents.add(currentProgress); }
                @Override public void notifyDownloadCompleted(DownloadDataDTO update) { }
                @Override public void showUpdateProgressDialog() { }
                @Override public void closeUpdateProgressDialog() { }
                @Override public void downloadDone(String finalFilePath) { }
                @Override public void downloadError(String error) { }
            };
            // Clears the previous round's success notification, so the wait below cannot end on
            // it.
            manager.cancelAll();
            updater.start(activity, new UpdateBuilder()
                    .file(server.baseUrl() + "download/bos_update.apk")
                    .fileName(fileName)
                    .listener(listener)
                    .setShowProgress(true)
                    .provider(UpdaterTestSupport.AUTHORITY));
            UpdaterTestSupport.waitFor(() -> {
                Notification n = shadowOf(manager).getNotification(UpdaterConstants.NOTIFICATION_ID);
                // String.valueOf turns missing text into "null", so equals never receives a null
                // CharSequence.
                return n != null && done.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            });
            // The fence keeps the listener strongly reachable until the download has finished, so
            // it cannot be collected before its last updateProgress call.
            Reference.reachabilityFence(listener); // the updater holds it weakly
            // The failure message lists the percents received, showing where the run stopped.
            assertTrue(fileName + " " + percents, percents.contains(100));
        }
    }
}
