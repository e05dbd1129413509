/*
 * Downloads an update APK in the background and follows it through one system notification, ending
 * with a notification that opens the installer. A caller passes an UpdateBuilder to start or
 * startDelayed, and the work is posted to the main thread. There, download checks the
 * unknown-sources setting, rejects a second request for the URL already in progress, copies the
 * builder's settings into the shared instance and hands this object to a Downloader as its
 * progress listener. showUpdateProgressDialog creates the channel and notification builder,
 * updateProgress moves the bar, and notifyDownloadCompleted posts the final notice and clears the
 * state.
 */
package com.melletor.mobile.android.eurobet.games.downloader.update;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.melletor.mobile.android.eurobet.games.downloader.R;
import com.melletor.mobile.android.eurobet.games.downloader.update.interfaces.DownloadProgressInterface;
import com.melletor.mobile.android.eurobet.games.downloader.update.interfaces.Updater;

import java.io.File;
import java.lang.ref.WeakReference;

public class DownloadAsyncUpdateManager implements DownloadProgressInterface, Updater {

    /**
     * Held weakly so a pending download does not keep the client alive; progress is forwarded only
     * while it still exists.
     */
    private WeakReference<UpdateCallback> clientCallback;

    /**
     * Shared instance created lazily; all download state lives in its fields, so a new
     * configuration replaces the previous one.
     */
    private static DownloadAsyncUpdateManager instance;

    private String dialogTitle;
    private String dialogMessage;
    /**
     * Non-null from configureDownload until resetUpdateData; isDownloadRunnigForVersion compares
     * it with the new request's URL.
     */
    private String fileUrl;

    /**
     * Membri utilizzati per la visualizzazione delle notifiche.
     */
    private WeakReference<Context> mContext;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    private String fileName;
    /**
     * Last percentage posted; starting at -1 means the first valid step is never taken as a
     * repeat.
     */
    private int lastProgress = -1;
    /**
     * Bound to the main looper, so delayed starts and download setup run on the UI thread, where
     * the Toasts are shown.
     */
    private Handler handler;

    private boolean showProgress;
    private String provider;

    private DownloadAsyncUpdateManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    static DownloadAsyncUpdateManager getInstance() {
        if (instance == null)
            instance = new DownloadAsyncUpdateManager();
        return instance;
    }

    private void configureDownload(UpdateBuilder builder) {
        fileUrl = builder.fileUrl;
        dialogTitle = builder.dialogTitle;
        dialogMessage = builder.dialogMessage;
        clientCallback = new WeakReference<>(builder.clientCallback);
        fileName = builder.fileName;
        showProgress = builder.showProgress;
        provider = builder.provider;
    }

    /**
     * Setting fileUrl back to null is what lets the same URL be downloaded again; showProgress and
     * mContext keep their last values.
     */
    private void resetUpdateData() {
        fileUrl = null;
        dialogTitle = null;
        dialogMessage = null;
        clientCallback = null;
        fileName = null;
        provider = null;
        lastProgress = -1;
    }

    public void start(final Activity activity, final UpdateBuilder builder) {
        startDelayed(activity, 0, builder);
    }

    public void startDelayed(final Activity activity, int time, final UpdateBuilder builder) {
        // Negative delays are clamped, e.g. -500 becomes 0, so the task runs on the next pass of
        // the main loop.
        int timeToWait = time >= 0 ? time : 0;
        handler.postDelayed(new Runnable() {
            public void run() {
                download(activity, builder);
            }
        }, timeToWait);
    }

    /**
     * Order matters: the permission check runs first, then the duplicate check reads the previous
     * fileUrl before configureDownload overwrites it.
     */
    private void download(Activity activity, UpdateBuilder builder) {
        if (checkConstraints(activity)) {
            if (!isDownloadRunnigForVersion(builder,activity)) {
                configureDownload(builder);
                mContext = new WeakReference<>((Context) activity);

                // A null fileName gives a timestamp-based name, and the path always ends in .apk.
                String finalFilePath = FileUtils.createFilePath(activity, UpdaterConstants.UPDATE_FOLDER_NAME, fileName);
                new Downloader(this).startDownload(fileUrl, finalFilePath);
            }
        }
    }

    private boolean isDownloadRunnigForVersion(UpdateBuilder builder,Activity activity) {
        boolean isRunnig = false;
        if (fileUrl != null) {
            if (fileUrl.equals(builder.fileUrl)) {
                isRunnig = true;
            }
        }
        if (isRunnig) {
            Toast.makeText(mContext.get(), activity.getString(R.string.check_status_bar_for_update_progress), Toast.LENGTH_LONG).show();
        }
        return isRunnig;
    }

    private boolean checkConstraints(Activity activity) {

        // Verifica dei permessi per l'installazione non da Google Play.
        try {
            // The setting reads 1 when installs from outside the store are allowed; any other
            // value sends the user to the security settings and stops the download.
            boolean allowToInstallFromSource =
                    Settings.Secure.getInt(activity.getContentResolver(),
                            Settings.Secure.INSTALL_NON_MARKET_APPS) == 1;
            if (!allowToInstallFromSource) {

                Toast.makeText(activity, activity.getString(R.string.enable_unkown_source_app), Toast.LENGTH_LONG).show();

                activity.startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS),
                        UpdaterConstants.ENABLE_UNKNOWN_SORCE_REQUEST_ID);

                resetUpdateData();
                return false;
            }
        } catch (Settings.SettingNotFoundException snf) {
        }
        // If the setting does not exist, the exception is swallowed and the download proceeds as
        // if installs were allowed.
        return true;
    }

    @Override
    public void updateProgress(int currentProgress) {
        // Only values 1 to 100 move the bar; 0, negatives or values above 100 switch the
        // notification to an indeterminate bar.
        if (currentProgress > 0 && currentProgress <= 100) {
            // With showProgress on, only multiples of 5 are posted, e.g. 37 is dropped and 40 is
            // shown; with it off, in-range values do nothing.
            if (showProgress && currentProgress % 5 == 0) {
                // Evita di notificare più volte lo stesso avanzamento
                if (lastProgress != currentProgress) {
                    if (clientCallback.get() != null) {
                        clientCallback.get().updateProgress(currentProgress);
                    }
                    Intent intent = new Intent();
                    PendingIntent pendingIntent =
                            PendingIntent.getActivity(mContext.get(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    mBuilder.setContentIntent(pendingIntent);
                    mBuilder.setProgress(100, currentProgress, false);
                    // Reusing NOTIFICATION_ID replaces the notice instead of stacking a new one;
                    // mNotifyManager and mBuilder come from showUpdateProgressDialog, which must
                    // run before any progress or completion call.
                    mNotifyManager.notify(UpdaterConstants.NOTIFICATION_ID, mBuilder.build());
                    lastProgress = currentProgress;
                }
            }
        } else {
            mBuilder.setProgress(0, 0, true);
            mNotifyManager.notify(UpdaterConstants.NOTIFICATION_ID, mBuilder.build());
        }
    }

    @Override
    public void notifyDownloadCompleted(DownloadDataDTO update) {
        closeUpdateProgressDialog();

        mNotifyManager.cancel(UpdaterConstants.NOTIFICATION_ID);

        // A non-null error marks failure, and the notice then opens an empty intent instead of the
        // installer.
        if (update.getError() != null) {
            // Quando si clicca sulla notifica viene visualizzata l'interfaccia dell'applicazione
            Intent intent = new Intent();
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(mContext.get(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setSmallIcon(android.R.drawable.stat_notify_error);
            mBuilder.setContentText(mContext.get().getString(R.string.download_error_message));
            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(UpdaterConstants.NOTIFICATION_ID, mBuilder.build());
        } else {
            mBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
            mBuilder.setContentText(mContext.get().getString(R.string.download_success_msg));
            mBuilder.setProgress(0, 0, false);
            mBuilder.setAutoCancel(true);

            // Quando si clicca sulla notifica viene visualizzata l'interfaccia di installazione dell'applicazione
            File file = new File(update.getFinalFilePath());
            Intent intent;
            // From Android N a file URI cannot be shared with other apps, so the APK is exposed
            // through the builder's FileProvider authority with read permission granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri fileUri = FileProvider.getUriForFile(mContext.get(), provider, file);
                intent = new Intent(Intent.ACTION_INSTALL_PACKAGE   );
                intent.setData(fileUri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Before N, the plain file URI with the APK MIME type lets the package installer
                // open the file.
                Uri fileUri = Uri.fromFile(file);
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(mContext.get(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pendingIntent);

            // Build the notification and issues it with notification manager.
            mNotifyManager.notify(UpdaterConstants.NOTIFICATION_ID, mBuilder.build());
        }
        // Clearing the state last lets a retry of the same URL start instead of being taken as
        // still running.
        resetUpdateData();
    }

    @Override
    public void showUpdateProgressDialog() {

        int importance = NotificationManager.IMPORTANCE_HIGH;
        String notificationChannelId = mContext.get().getString(R.string.notification_channelId);
        String channelName = mContext.get().getString(R.string.notification_channelName);

        mNotifyManager = (NotificationManager) mContext.get().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationChannelId, channelName, importance);
            long[] vibrationPattern = new long[]{0};
            channel.setVibrationPattern(vibrationPattern);
            channel.enableVibration(true);
            mNotifyManager.createNotificationChannel(channel);
        }

        // Notification Builder
        mBuilder = new NotificationCompat.Builder(mContext.get(), notificationChannelId);
        mBuilder.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(dialogTitle).setContentText(dialogMessage);

        // Without showProgress the bar stays indeterminate, since updateProgress then posts no
        // percentages.
        mBuilder.setProgress(100, 0, !showProgress);
        // Issues the notification
        mNotifyManager.notify(UpdaterConstants.NOTIFICATION_ID, mBuilder.build());

        Toast.makeText(mContext.get(), mContext.get().getString(R.string.update_in_progress_msg), Toast.LENGTH_LONG).show();
    }

    @Override
    public void closeUpdateProgressDialog() {
        // L'avanzamento è mostrato nella notifica: non c'è nessun dialog da chiudere
    }
}
