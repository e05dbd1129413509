/*
 * Receives the outcome of a token request, either the token string or the failure.
 */
package com.melletor.mobile.bos.eurobet.util.recaptcha;

public interface RecaptchaListener {
    void onSuccess(String tokenResult);
    void onError(Exception e);
}
