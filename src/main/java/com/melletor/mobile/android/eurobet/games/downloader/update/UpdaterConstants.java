package com.melletor.mobile.android.eurobet.games.downloader.update;

public class UpdaterConstants {

    public static final int ENABLE_UNKNOWN_SORCE_REQUEST_ID = 4500;
    public static final String UPDATE_FOLDER_NAME = "BoS_Update";

    /**
     * id univoco per identificare l'oggetto notifica mantenendo
     * la possibilità di aggiornarne lo stato.
     */
    public static final int NOTIFICATION_ID = 4298;
}
