// Stand-in for Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha): an action to
// get a token for.
package com.google.android.gms.recaptcha;

public class RecaptchaAction {

    private final RecaptchaActionType actionType;

    public RecaptchaAction(RecaptchaActionType actionType) {
        this.actionType = actionType;
    }

    public RecaptchaActionType getAction() {
        return actionType;
    }
}
