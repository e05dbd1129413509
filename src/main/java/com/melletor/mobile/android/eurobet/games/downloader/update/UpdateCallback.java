/*
 * Lets a client follow an update: progress arrives through the inherited interface, plus
 * completion and error notices.
 */
package com.melletor.mobile.android.eurobet.games.downloader.update;

import com.melletor.mobile.android.eurobet.games.downloader.update.interfaces.DownloadProgressInterface;

public interface UpdateCallback extends DownloadProgressInterface {

    void downloadDone(String finalFilePath);

    void downloadError(String error);

}
