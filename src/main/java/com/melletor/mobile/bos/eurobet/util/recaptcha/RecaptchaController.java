/*
 * Wraps the Google Play Services reCAPTCHA client behind RecaptchaInterface. init asynchronously
 * obtains a handle with the configured key and stores it. generateToken then runs a "login" action
 * with that handle and passes the token or the exception to the listener. destroy closes the
 * handle. The stored handle is the only shared state, so init must have succeeded before the other
 * two calls rely on it.
 */
package com.melletor.mobile.bos.eurobet.util.recaptcha;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.recaptcha.Recaptcha;
import com.google.android.gms.recaptcha.RecaptchaAction;
import com.google.android.gms.recaptcha.RecaptchaActionType;
import com.google.android.gms.recaptcha.RecaptchaHandle;
import com.google.android.gms.tasks.OnSuccessListener;
import com.melletor.mobile.bos.eurobet.Configuration;

public class RecaptchaController implements RecaptchaInterface {
    /**
     * Set only in init's success callback and null until then; generateToken and destroy pass it
     * on as it stands.
     */
    private RecaptchaHandle handle;

    @Override
    public void generateToken(Context context, RecaptchaListener listener) {
        // The result arrives asynchronously: on success only the token string reaches the
        // listener, and on failure the exception is forwarded unchanged.
        Recaptcha.getClient(context)
                .execute(handle,
                        new RecaptchaAction(new RecaptchaActionType("login")))
                .addOnSuccessListener(data -> listener.onSuccess(data.getTokenResult()))
                .addOnFailureListener(listener::onError);
    }

    @Override
    public void init(Context context) {
        Recaptcha.getClient(context).init(Configuration.recaptcha_key)
                .addOnSuccessListener(new OnSuccessListener<RecaptchaHandle>() {
                    @Override
                    public void onSuccess(RecaptchaHandle recaptchaHandle) {
                        handle = recaptchaHandle;
                    }
                }).addOnFailureListener(e -> {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        int statusCode = apiException.getStatusCode();
                        // TODO: Handle the error.
                    }
        });
    }

    @Override
    public void destroy(Context context) {
        Recaptcha.getClient(context).close(handle)
                .addOnSuccessListener(b -> {
                    Log.d("","");

                })
                .addOnFailureListener(e -> {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        int statusCode = apiException.getStatusCode();
                        // TODO: Handle the error.
                    }
                });
    }
}
