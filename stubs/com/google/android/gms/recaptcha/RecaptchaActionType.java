// Stand-in for Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha): the name of
// a reCAPTCHA action, e.g. "login".
package com.google.android.gms.recaptcha;

public class RecaptchaActionType {

    final String name;

    public RecaptchaActionType(String name) {
        this.name = name;
    }
}
