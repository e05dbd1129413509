/*
 * Runs a blocking app update as a retained fragment: init hands in the builder, onCreate starts
 * one Downloader, and that Downloader then calls back into this fragment to open the dialog, move
 * it and report the result. Progress is also passed to the builder's client callback, if one is
 * set. The latest percentage is kept so the dialog can be rebuilt at the same point after the
 * activity is recreated. Completion either hands the file to the package installer or shows a
 * retry prompt that starts a fresh download.
 */
package com.melletor.mobile.android.eurobet.games.downloader.update;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.melletor.mobile.android.eurobet.games.downloader.R;
import com.melletor.mobile.android.eurobet.games.downloader.update.interfaces.DownloadProgressInterface;
import com.melletor.mobile.android.eurobet.games.downloader.update.interfaces.Updater;

import java.io.File;

/**
 * Forced update: a fragment without a view, added by tag, that downloads the new version while a
 * progress dialog that can't be dismissed blocks the screen. At the end it opens the package
 * installer on the file (through the FileProvider authority of the builder); on error it offers a retry.
 */
public class DownloadSyncUpdateManager extends Fragment implements Updater, DownloadProgressInterface {

    /**
     * Set by init, which must run before the fragment's onCreate, or no download starts.
     */
    private UpdateBuilder builder;
    private ProgressDialog progressDialog;
    /**
     * Makes onCreate start the download at most once per instance.
     */
    private boolean started;
    /**
     * Set in onDetach when a dialog was up, so onStart under the next activity rebuilds it.
     */
    private boolean dialogPending;
    /**
     * Last percentage received, reapplied to a rebuilt dialog.
     */
    private int lastProgress;

    public void init(UpdateBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes, so the download and its dialog are not started twice.
        setRetainInstance(true);
        if (!started && builder != null) {
            started = true;
            startDownload();
        }
    }

    private void startDownload() {
        // A retry calls this again and writes to the same path.
        String path = FileUtils.createFilePath(requireContext(), UpdaterConstants.UPDATE_FOLDER_NAME, builder.fileName);
        new Downloader(this).startDownload(builder.fileUrl, path);
    }

    @Override
    public void showUpdateProgressDialog() {
        Context context = getActivity();
        if (context == null) return;
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Matches the 0 to 100 percentages the Downloader publishes.
        progressDialog.setMax(100);
        progressDialog.setMessage(context.getString(R.string.update_in_progress_msg));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void updateProgress(int currentProgress) {
        lastProgress = currentProgress;
        if (progressDialog != null) {
            // The Downloader sends 0 when the length is unknown, which shows an indeterminate bar;
            // 45 moves the bar to 45 of 100.
            progressDialog.setIndeterminate(currentProgress <= 0);
            progressDialog.setProgress(currentProgress);
        }
        if (builder.clientCallback != null) {
            builder.clientCallback.updateProgress(currentProgress);
        }
    }

    @Override
    public void notifyDownloadCompleted(DownloadDataDTO update) {
        // The dialog goes first in both outcomes; without an activity the result is dropped, with
        // no callback and no installer.
        closeUpdateProgressDialog();
        Context context = getActivity();
        if (context == null) return;
        if (update.getError() != null) {
            if (builder.clientCallback != null) {
                builder.clientCallback.downloadError(update.getError());
            }
            // Non-cancelable prompt whose only button reruns startDownload, which builds a new
            // Downloader because a task runs only once.
            new AlertDialog.Builder(context)
                    .setMessage(R.string.download_error_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry_updater, (dialog, which) -> startDownload())
                    .show();
        } else {
            if (builder.clientCallback != null) {
                builder.clientCallback.downloadDone(update.getFinalFilePath());
            }
            startActivity(installIntent(context, new File(update.getFinalFilePath())));
        }
    }

    private Intent installIntent(Context context, File file) {
        // The builder's authority must match a FileProvider declared by the app, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context, builder.provider, file);
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setData(uri);
        // The read grant lets the installer open the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    @Override
    public void closeUpdateProgressDialog() {
        // Works with no dialog shown; clearing dialogPending here means completion or destroy also
        // cancels a pending rebuild.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        dialogPending = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialogPending) {
            dialogPending = false;
            showUpdateProgressDialog();
            // The new dialog starts at 0, so the saved percentage is applied after it is shown.
            if (progressDialog != null) {
                progressDialog.setIndeterminate(lastProgress <= 0);
                progressDialog.setProgress(lastProgress);
            }
        }
    }

    @Override
    public void onDetach() {
        // Captured before closeUpdateProgressDialog, which clears dialogPending, so the flag is
        // set only afterwards.
        boolean showing = progressDialog != null;
        closeUpdateProgressDialog();
        dialogPending = showing;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        closeUpdateProgressDialog();
        super.onDestroy();
    }
}
