/*
 * Contract for a reCAPTCHA provider: set it up, request tokens through a listener, then release
 * it.
 */
package com.melletor.mobile.bos.eurobet.util.recaptcha;

import android.content.Context;

public interface RecaptchaInterface {
    void generateToken(Context context, RecaptchaListener listener);
    void init(Context context);
    void destroy(Context context);
}
