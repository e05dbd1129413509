// Stand-in for Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha), which no
// registry serves here: the handle an initialised client returns for a site key.
package com.google.android.gms.recaptcha;

public class RecaptchaHandle {

    private final String siteKey;

    public RecaptchaHandle(String siteKey) {
        this.siteKey = siteKey;
    }

    public String getSiteKey() {
        return siteKey;
    }
}
