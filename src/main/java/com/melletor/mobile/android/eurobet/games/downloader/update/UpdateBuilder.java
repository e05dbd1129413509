/*
 * Collects the settings for one update download through chained setters;
 * DownloadAsyncUpdateManager reads the package-private fields directly at start, so any unset
 * field is read as null or false.
 */
package com.melletor.mobile.android.eurobet.games.downloader.update;

public class UpdateBuilder {

    String fileUrl;
    String dialogTitle;
    String dialogMessage;
    String fileName;
    /**
     * Authority of the FileProvider that shares the APK with the installer on Android N and later.
     */
    String provider;

    /**
     * Off by default, which gives an indeterminate bar and no percentage callbacks.
     */
    boolean showProgress = false;

    UpdateCallback clientCallback;

    public UpdateBuilder file(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public UpdateBuilder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }


    public UpdateBuilder dialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        return this;
    }

    public UpdateBuilder listener(UpdateCallback clientCallback) {
        this.clientCallback = clientCallback;
        return this;
    }

    public UpdateBuilder(){}

    public UpdateBuilder dialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
        return this;
    }

    public UpdateBuilder setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public UpdateBuilder provider(String provider) {
        this.provider = provider;
        return this;
    }
}
