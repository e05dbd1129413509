package com.mibetia.recaptcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.mibetia.recaptcha.controller.RecaptchaController;
import com.mibetia.recaptcha.controller.RecaptchaListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecaptchaControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static class Result implements RecaptchaListener {
        String token;
        Exception error;

        @Override
        public void onSuccess(String tokenResult) {
            token = tokenResult;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }
    }

    @Test
    public void initThenTokenForLoginThenClose() {
        RecaptchaController controller = new RecaptchaController();
        controller.init(context, "site-key");
        ShadowLooper.idleMainLooper();

        Result result = new Result();
        controller.generateToken(context, result);
        ShadowLooper.idleMainLooper();
        assertEquals("recaptcha-site-key-login", result.token);

        controller.destroy(context);
        ShadowLooper.idleMainLooper();
        Result afterClose = new Result();
        controller.generateToken(context, afterClose);
        ShadowLooper.idleMainLooper();
        assertTrue(afterClose.error instanceof ApiException);
    }

    @Test
    public void tokenBeforeInitFails() {
        Result result = new Result();
        new RecaptchaController().generateToken(context, result);
        ShadowLooper.idleMainLooper();
        assertNull(result.token);
        assertTrue(result.error instanceof ApiException);
    }
}
