package com.melletor.mobile.android.eurobet.games.downloader.update.interfaces;

/**
 * An app updater made by UpdaterFactory: DownloadAsyncUpdateManager (background download with a
 * notification) or DownloadSyncUpdateManager (blocking download fragment). Callers cast to the one
 * they asked for.
 */
public interface Updater {
}
