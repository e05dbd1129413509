// Stand-in for Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha): the result of
// an execute call, holding the token.
package com.google.android.gms.recaptcha;

public class RecaptchaResultData {

    private final String tokenResult;

    public RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
