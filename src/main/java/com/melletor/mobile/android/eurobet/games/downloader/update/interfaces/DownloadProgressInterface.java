package com.melletor.mobile.android.eurobet.games.downloader.update.interfaces;

import com.melletor.mobile.android.eurobet.games.downloader.update.DownloadDataDTO;

/**
 * What a download reports to whoever shows it: the progress view opens, the percentage moves,
 * and the download ends with a file path or an error. The Downloader calls these on the main thread.
 */
public interface DownloadProgressInterface {

    void updateProgress(int currentProgress);

    void notifyDownloadCompleted(DownloadDataDTO update);

    void showUpdateProgressDialog();

    void closeUpdateProgressDialog();
}
