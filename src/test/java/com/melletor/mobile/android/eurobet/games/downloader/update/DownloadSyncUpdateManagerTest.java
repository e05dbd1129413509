/*
 * Exercises the synchronous update download fragment under Robolectric. Each test builds a
 * FragmentActivity, registers the FileProvider, gets the SYNC updater from UpdaterFactory,
 * configures it with UpdateBuilder and attaches it with commitNow, which starts the download. The
 * download runs on a real thread, so tests poll with UpdaterTestSupport.waitFor, which idles the
 * main looper between checks. Dialog checks read Robolectric's ShadowDialog record of shown
 * dialogs. One server, held in a static field set before any test, serves the whole class.
 */
package com.melletor.mobile.android.eurobet.games.downloader.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melletor.mobile.android.eurobet.games.downloader.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

import server.BackendServer;

/** Forced update: the blocking download fragment, against the backend stand-in's update file. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSyncUpdateManagerTest {

    /**
     * Static, so the one server from UpdaterTestSupport.backend serves every test in the class.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Besides returning the shared server, backend points the app's endpoint system properties
        // at it.
        server = UpdaterTestSupport.backend();
    }

    /**
     * Builds a screen and starts downloading url into an update file named fileName. The
     * FileProvider is registered first, because the installer intent is expected to carry a
     * content URI with that authority. commitNow attaches the fragment synchronously, so its
     * progress dialog already exists when this returns.
     */
    private FragmentActivity startUpdate(String url, String fileName) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        UpdaterTestSupport.registerFileProvider(activity);
        // The cast holds only while the SYNC kind yields a DownloadSyncUpdateManager; otherwise a
        // ClassCastException fails the test.
        DownloadSyncUpdateManager updater = (DownloadSyncUpdateManager) UpdaterFactory.createUpdater(UpdaterFactory.SYNC);
        updater.init(new UpdateBuilder().file(url).fileName(fileName).provider(UpdaterTestSupport.AUTHORITY));
        activity.getSupportFragmentManager().beginTransaction().add(updater, "downloaderFragment").commitNow();
        return activity;
    }

    @Test
    public void forcedUpdateBlocksWhileDownloadingThenOpensTheInstallerOnTheFile() throws Exception {
        FragmentActivity activity = startUpdate(server.baseUrl() + "download/bos_update.apk", "bos_update_99");

        // This is read straight after startUpdate, before any looper idling, so the latest dialog
        // is the one shown when the fragment attached.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(progress.isShowing());
        // Not cancelable, so back cannot dismiss the blocking progress.
        assertFalse(shadowOf(progress).isCancelable());

        // The wait uses peek, so the intent stays queued for the get on the next line.
        UpdaterTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals(UpdaterTestSupport.AUTHORITY, install.getData().getAuthority());
        // The saved file is looked up where FileUtils.createFilePath places the given name under
        // the update folder.
        File apk = new File(FileUtils.createFilePath(activity, UpdaterConstants.UPDATE_FOLDER_NAME, "bos_update_99"));
        byte[] served;
        // The same URL is fetched a second time and compared byte for byte with the saved file.
        // The test therefore does not depend on the size or content of what the server serves.
        try (java.io.InputStream in = new URL(server.baseUrl() + "download/bos_update.apk").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void failedDownloadShowsTheErrorWithARetryThatDownloadsAgain() throws Exception {
        // The server does not serve this path, so the download fails.
        FragmentActivity activity = startUpdate(server.baseUrl() + "no/such/file.apk", "bos_update_missing");

        // Loops until the latest dialog is no longer a ProgressDialog, that is, until the error
        // has replaced the progress.
        UpdaterTestSupport.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.download_error_message), shadowOf(error).getMessage().toString());
        // The failed download leaves no file under the given name.
        assertFalse(new File(FileUtils.createFilePath(activity, UpdaterConstants.UPDATE_FOLDER_NAME, "bos_update_missing")).exists());

        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The retry blocks the screen again and, the file being still missing, ends on the error again.
        UpdaterTestSupport.waitFor(() -> count(false) == 2);
        // There are two progress dialogs, one for the first attempt and one for the retry. The
        // wait above counted two non-progress dialogs, which are the two error dialogs.
        assertEquals(2, count(true));
        // Neither attempt started an installer.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }

    /**
     * Counts every dialog shown so far in the test: the ProgressDialogs when progress is true, all
     * others when it is false. The record covers the whole test, so counts add up across retries.
     */
    private static long count(boolean progress) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> (d instanceof ProgressDialog) == progress).count();
    }

    @Test
    public void theBlockingProgressMovesToTheScreenBuiltAfterARotation() throws Exception {
        // a server that takes the connection and answers nothing, so the download is still running
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // An ActivityController is used instead of setupActivity, so that the activity can be
            // recreated later.
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            UpdaterTestSupport.registerFileProvider(controller.get());
            DownloadSyncUpdateManager updater = (DownloadSyncUpdateManager) UpdaterFactory.createUpdater(UpdaterFactory.SYNC);
            // Binding to port 0 lets the system choose a free port. The socket never accepts, so
            // the request gets no answer and the download stays pending.
            updater.init(new UpdateBuilder().file("http://127.0.0.1:" + silent.getLocalPort() + "/bos_update.apk")
                    .fileName("bos_update_rotated").provider(UpdaterTestSupport.AUTHORITY));
            controller.get().getSupportFragmentManager().beginTransaction().add(updater, "downloaderFragment").commitNow();
            Dialog before = ShadowDialog.getLatestDialog();
            assertTrue(before.isShowing());

            // recreate destroys and rebuilds the activity, as a configuration change does. The
            // fragment manager brings the added updater back on the new activity.
            controller.recreate();

            // The old screen's dialog is gone, and a different ProgressDialog shows on the new
            // screen while the download is still pending.
            assertFalse(before.isShowing());
            Dialog after = ShadowDialog.getLatestDialog();
            assertNotSame(before, after);
            assertTrue(after instanceof ProgressDialog);
            assertTrue(after.isShowing());
        }
    }
}
