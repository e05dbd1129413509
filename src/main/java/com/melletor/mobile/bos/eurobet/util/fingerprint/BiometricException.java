package com.melletor.mobile.bos.eurobet.util.fingerprint;

/**
 * Exception class used to handle fingerprint exceptions.
 *
 */
public class BiometricException extends RuntimeException {
    /**
     * Unchecked, so callers such as attemptLoginThroughFingerprint can catch it without a throws
     * clause.
     */
    public BiometricException(String message) {
        super(message);
    }
}
