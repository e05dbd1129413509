package com.melletor.mobile.bos.eurobet.util.fingerprint.callback;

/**
 * Receives the outcome of biometric authentication. Besides success, failure, error, help and
 * cancel, it has a separate method for each reason authentication cannot start: no hardware, not
 * enabled, permission missing, SDK too old, or any other internal error.
 */
public interface BiometricCallback {
    /**
     * Metodo per la <b>successful biometric authentication</b>
     */
    void onAuthenticationSuccessful();

    /**
     * Metodo per la <b>unsuccessful biometric authentication</b>
     */
    void onAuthenticationFailed();

    /**
     * Metodo per l'<b>authentication error conditions</b>, quando si verificano.
     *
     * @param errMsgId l'id dell'errore.
     * @param errString il messaggio d'errore.
     */
    void onAuthenticationError(int errMsgId, CharSequence errString);

    /**
     * Metodo per la <b>authentication help conditions</b>, quando si verificano.
     *
     * @param helpMsgId the biometric authentication help code.
     * @param helpString the biometric authentication help message.
     */
    void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

    /**
     * Quando l'utente annulla l'operazione di autenticazione
     */
    void onAuthenticationCancelled();

    /**
     * Se non rilevato l'hardware biometrico sul dispositivo
     */
    void onBiometricAuthenticationNotSupported();

    /**
     * Se l'utente non ha abilitato l'autenticazione SDK v23 o superiore.
     */
    void onBiometricAuthenticationNotAvailable();

    /**
     * Se l'utente non concesso l'autorizzazione {@link android.Manifest.permission#USE_BIOMETRIC} per SDK v28 o superiore
     */
    void onBiometricAuthenticationPermissionNotGranted();

    /**
     * Se la versione SDK del dispositivo è inferiore a 23 (i dispositivi con SDK v23 o superiore supportano l'autenticazione biometrica).
     */
    void onSdkVersionNotSupported();

    /**
     * Se si è verificato un errore che non rientra nelle casistiche precedenti
     *
     * @param errorMessage Messaggio di errore
     */
    void onBiometricAuthenticationInternalError(String errorMessage);
}
