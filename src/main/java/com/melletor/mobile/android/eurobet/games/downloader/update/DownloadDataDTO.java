/*
 * Result of a download: a non-null error means it failed, otherwise finalFilePath names the saved
 * APK that notifyDownloadCompleted offers to install.
 */
package com.melletor.mobile.android.eurobet.games.downloader.update;

public class DownloadDataDTO {
    private String error;
    private String finalFilePath;

    String getError() {
        return error;
    }

    void setError(String error) {
        this.error = error;
    }

    String getFinalFilePath() {
        return finalFilePath;
    }

    void setFinalFilePath(String finalFilePath) {
        this.finalFilePath = finalFilePath;
    }
}
