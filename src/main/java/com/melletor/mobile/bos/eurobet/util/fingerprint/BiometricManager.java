/*
 * Shows the platform biometric prompt and forwards each of its outcomes to one BiometricCallback
 * method. The manager keeps the four texts unchanged after building, so one instance can prompt
 * again and again. authenticate first turns away devices below Android P, then devices without
 * fingerprint hardware, and only then opens the prompt, whose callbacks all run on the main
 * thread.
 */
package com.melletor.mobile.bos.eurobet.util.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import com.melletor.mobile.bos.eurobet.util.fingerprint.callback.BiometricCallback;

/**
 * Shows the system biometric prompt and reports its outcome to a {@link BiometricCallback}. Built
 * through {@link BiometricBuilder}; title, subtitle, description and the negative button's text are
 * required.
 */
public class BiometricManager {

    private final Context context;
    private final String title;
    private final String subtitle;
    private final String description;
    private final String negativeButtonText;

    private BiometricManager(BiometricBuilder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.negativeButtonText = builder.negativeButtonText;
    }

    public void authenticate(final BiometricCallback callback) {
        // BiometricPrompt and Context.getMainExecutor both need API 28, so this check must stay
        // first; on older versions nothing is shown and only onSdkVersionNotSupported is called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onSdkVersionNotSupported();
            return;
        }
        // Only fingerprint hardware is checked; without it the callback hears
        // onBiometricAuthenticationNotSupported and no prompt opens.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            callback.onBiometricAuthenticationNotSupported();
            return;
        }
        // Tapping the negative button closes the prompt and maps to onAuthenticationCancelled, run
        // on the main thread.
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButton(negativeButtonText, context.getMainExecutor(),
                        (dialog, which) -> callback.onAuthenticationCancelled())
                .build();
        // The cancellation signal is created here and not kept, so the prompt ends only through
        // the user or the system. onAuthenticationFailed means a sample was not recognised while
        // the prompt stays open, whereas an error ends the session.
        prompt.authenticate(new CancellationSignal(), context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onAuthenticationHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onAuthenticationSuccessful();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        });
    }

    public static class BiometricBuilder {
        private final Context context;
        private String title;
        private String subtitle;
        private String description;
        private String negativeButtonText;

        public BiometricBuilder(Context context) {
            this.context = context;
        }

        public BiometricBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BiometricBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BiometricBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BiometricBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricManager build() {
            // Any of the four texts left null fails here with a BiometricException, before a
            // manager exists; an empty string still passes.
            if (title == null || subtitle == null || description == null || negativeButtonText == null) {
                throw new BiometricException("title, subtitle, description and negative button text are required");
            }
            return new BiometricManager(this);
        }
    }
}
