/*
 * Wraps the Play services reCAPTCHA client behind RecaptchaInterface. init obtains a handle for a
 * site key and stores it in the shared handle field. generateToken uses that handle to run a
 * "login" action and reports the token or the error to a RecaptchaListener. destroy closes the
 * handle. All three calls are asynchronous, so init's success callback must have run before the
 * other two see a handle.
 */
package com.mibetia.recaptcha.controller;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.recaptcha.Recaptcha;
import com.google.android.gms.recaptcha.RecaptchaAction;
import com.google.android.gms.recaptcha.RecaptchaActionType;
import com.google.android.gms.recaptcha.RecaptchaClient;
import com.google.android.gms.recaptcha.RecaptchaHandle;
import com.google.android.gms.tasks.OnSuccessListener;

public class RecaptchaController implements RecaptchaInterface {

    /**
     * Null until init succeeds. It is reassigned on each successful init and is not cleared by
     * destroy.
     */
    private RecaptchaHandle handle;

    @Override
    public void generateToken(Context context, RecaptchaListener recaptchaListener) {
        RecaptchaClient client = Recaptcha.getClient(context);
        // On success the listener gets the token string from the result. On failure it gets the
        // raw exception.
        client.execute(handle, new RecaptchaAction(new RecaptchaActionType("login")))
                .addOnSuccessListener(recaptchaResultData -> recaptchaListener.onSuccess(recaptchaResultData.getTokenResult()))
                .addOnFailureListener(recaptchaListener::onError);
    }

    @Override
    public void init(Context context, String key) {
        RecaptchaClient client = Recaptcha.getClient(context);
        client.init(key).addOnSuccessListener(new OnSuccessListener<RecaptchaHandle>() {
                    @Override
                    public void onSuccess(RecaptchaHandle recaptchaHandle) {
                        handle = recaptchaHandle;
                    }
                }).addOnFailureListener((Exception e) -> {
                    // On failure, handle keeps its previous value, which is null if no init has
                    // succeeded.
                    Log.e("RecaptchaController", "reCAPTCHA client init failed", e);
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        int statusCode = apiException.getStatusCode();
                    }
                });
    }

    @Override
    public void destroy(Context context) {
        RecaptchaClient client = Recaptcha.getClient(context);
        client.close(handle).addOnSuccessListener((Boolean aBoolean) -> {
                    Log.d("", "");
                }).addOnFailureListener((Exception e) -> {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        int statusCode = apiException.getStatusCode();
                    }
                });
    }
}
