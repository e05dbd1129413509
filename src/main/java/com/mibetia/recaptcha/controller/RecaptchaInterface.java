/*
 * Lifecycle of a reCAPTCHA helper: init with a site key, generate tokens, then destroy.
 */
package com.mibetia.recaptcha.controller;

import android.content.Context;

public interface RecaptchaInterface {
    void generateToken(Context context, RecaptchaListener recaptchaListener);
    void init(Context context, String key);
    void destroy(Context context);
}
