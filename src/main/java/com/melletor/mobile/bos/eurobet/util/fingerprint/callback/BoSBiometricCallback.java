/*
 * Supplies an empty body for every BiometricCallback method, so a listener overrides only the
 * biometric events it cares about and the rest are silently ignored.
 */
package com.melletor.mobile.bos.eurobet.util.fingerprint.callback;

/**
 * Declared abstract although it has no abstract methods, so callers must write an anonymous or
 * named subclass rather than create it directly.
 */
public abstract class BoSBiometricCallback implements BiometricCallback {

    @Override
    public void onAuthenticationSuccessful() {
        // do nothing
    }

    @Override
    public void onAuthenticationFailed() {
        // do nothing
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // do nothing
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // do nothing
    }

    @Override
    public void onAuthenticationCancelled() {
        // do nothing
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        // do nothing
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // do nothing
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        // do nothing
    }

    @Override
    public void onSdkVersionNotSupported() {
        // do nothing
    }

    /**
     * The parameter carries the error text passed to onBiometricAuthenticationInternalError.
     */
    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        // do nothing
    }
}
