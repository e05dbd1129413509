/*
 * Selects the update manager: ASYNC returns the shared background-download singleton, while any
 * other value, SYNC included, creates a new DownloadSyncUpdateManager on each call.
 */
package com.melletor.mobile.android.eurobet.games.downloader.update;

import com.melletor.mobile.android.eurobet.games.downloader.update.interfaces.Updater;

public class UpdaterFactory {

    public static final int ASYNC = 0;
    public static final int SYNC = 1;

    public static Updater createUpdater(int type) {
        switch (type) {
            case ASYNC:
                return DownloadAsyncUpdateManager.getInstance();
            default:
                return new DownloadSyncUpdateManager();
        }
    }

}
