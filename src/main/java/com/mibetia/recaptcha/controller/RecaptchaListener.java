/*
 * Callback that receives either a reCAPTCHA token string or the failure exception.
 */
package com.mibetia.recaptcha.controller;

public interface RecaptchaListener {
    void onSuccess(String tokenResult);
    void onError(Exception e);
}
