/*
 * Static helpers that decide whether fingerprint login can be offered, start the biometric prompt
 * for stored account credentials, and keep two boolean flags in Prefs: whether fingerprint login
 * is enabled, and whether the enable dialog was already shown. The device check chains the SDK
 * level, hardware detection and enrolled fingerprints, and it clears the dialog-shown flag when no
 * fingerprint is enrolled. After a login, manageAccountCredentialsAfterLogin saves the typed
 * username and password as pending credentials, and as actual ones when none exist.
 * manageShowSpecificBehaviour then compares the pending and actual credentials through
 * AccountProvider. It either updates the password, offers to enable fingerprint login, or asks
 * whether to replace the credentials of a different account.
 */
package com.melletor.mobile.bos.eurobet.util.fingerprint;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.mibetia.android.sport.dialog.DialogManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.fingerprint.callback.BiometricCallback;
import com.melletor.mobile.bos.eurobet.util.fingerprint.secret.AccountCredentials;
import com.melletor.mobile.bos.eurobet.util.fingerprint.secret.AccountProvider;
import com.melletor.mobile.bos.eurobet.util.fingerprint.secret.KeyStoreUtils;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.mibetia.android.sport.booking.util.pref.Prefs;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

public class BiometricUtils {

    /**
     * Set to true once the enable dialog is shown. Set back to false when the device has no
     * enrolled fingerprint, so the offer can appear again after the user enrolls one.
     */
    private static final String FINGERPRINT_SHOWED_ENABLE_DIALOG_PREF = "fingerprint_showed_enable_dialog_pref";


    /**
     * Checks if the API is supported.
     *
     * @return {@code true} if supported.
     */
    public static boolean isSdkVersionSupported() {
        // API 23 is the first level with the platform fingerprint APIs that
        // FingerprintManagerCompat wraps.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Checks if the device supports fingerprint hardware technology
     *
     * @param context The context
     * @return {@code true} if yes.
     */
    public static boolean isHardwareSupported(Context context) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return fingerprintManager.isHardwareDetected();
    }

    /**
     * Checks if at least one fingerprint and is enrolled on the device.
     *
     * @param context The context
     * @return {@code true} if yes.
     */
    public static boolean isFingerprintAvailable(Context context) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Checks the USE_FINGERPRINT runtime permission through the compat helper. None of the flows
     * in this class call it.
     */
    public static boolean isPermissionGranted(Context context) {
        return ActivityCompat.checkSelfPermission(context,
                Manifest.permission.USE_FINGERPRINT)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks if {@link android.hardware.biometrics.BiometricPrompt BiometricPrompt} API should be used.
     *
     * @return {@code true} if yes.
     */
    public static boolean isBiometricPromptEnabled() {
        // API 28 is the level that introduced android.hardware.biometrics.BiometricPrompt.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }

    /**
     * Returns true only when the SDK level, the hardware and the enrolled fingerprints all pass,
     * checked in that order. Because of the side effect on the enrolled-fingerprint branch,
     * calling this can change what hasToShowFingerprintEnableDialog later returns.
     */
    public static boolean isFingerprintAvailableOnDevice(Context context) {
        if(isSdkVersionSupported()) {
            if(!isHardwareSupported(context)) {
                return false;
            } else {
                if(!isFingerprintAvailable(context)) {
                    // Resets the dialog-shown flag so the enable offer is shown again once the
                    // user enrolls a fingerprint.
                    dialogFingerprintEnableShowed(false);
                    return false;
                }
                else
                    return true;
            }
        } else {
            return false;
        }

    }

    public static boolean isAccountCredentialsFingerPrintAvailableOnDevice(Activity context) {

        // The credentials test comes first and && short-circuits, so without saved credentials the
        // device check, and its preference side effect, is skipped.
        return !AccountProvider.isAccountProviderEmpty(AccountProvider.getInstance(context).getAccountCredentials())
                && isFingerprintAvailableOnDevice(context) && isFingerprintEnabled(context);

    }

    /**
     * Returns true when the prompt was started, and the outcome then arrives through
     * authenticationCallback. Returns false when no credentials are saved, the device cannot use
     * fingerprints, the user has not enabled the feature, or a BiometricException is thrown while
     * building or starting the prompt.
     */
    public static boolean attemptLoginThroughFingerprint(Activity context, BiometricCallback
            authenticationCallback) {


        AccountCredentials accountCredentials = AccountProvider.getInstance(context).getAccountCredentials();

        if(AccountProvider.isAccountProviderEmpty(accountCredentials))
            return false;

        if(isFingerprintAvailableOnDevice(context) && BiometricUtils.isFingerprintEnabled(context)
                && !isFingerprintDialogIsShowing(context)) {
            try {
                // Gets biometric dialog builder
                BiometricManager.BiometricBuilder biometricBuilder = new BiometricManager.BiometricBuilder(context);
                biometricBuilder
                        .setTitle(context.getString(R.string.biometric_title))
                        .setSubtitle(context.getString(R.string.biometric_subtitle))
                        .setDescription(context.getString(R.string.biometric_description))
                        .setNegativeButtonText(context.getString(R.string.biometric_negative_button_text));
                // The builder takes its texts from string resources, so the prompt follows the
                // app's locale.
                BiometricManager manager = biometricBuilder.build();


                // Only BiometricException is caught here; any other runtime exception from
                // building or authenticating reaches the caller.
                manager.authenticate(authenticationCallback);
                return true;
            }catch (BiometricException exception) {
                // Sends the exception message to Firebase Analytics as a BiometricException event
                // and writes the stack trace to the error log. Control then falls through to
                // return false.
                Bundle params = new Bundle();
                params.putString("ExceptionMessage", exception.getMessage());
                FirebaseAnalytics.getInstance(context).logEvent("BiometricException", params);

                LogUtils.LOGE(BiometricUtils.class.getName(), "", exception);
            }
        }
        return false;
    }

    private static boolean isFingerprintDialogIsShowing(Activity context) {
        return false;
    }

    /**
     * Called from this package to prepare the cipher for authentication: the key is created if
     * missing and then the cipher is initialised with it. Every listed checked failure, and any
     * other GeneralSecurityException, becomes an unchecked BiometricException, so the method
     * either returns true or throws. attemptLoginThroughFingerprint catches that exception type.
     */
    static boolean setupFingerprint(Cipher cipher) {
        try {
            // This method first checks if the secret key for the keystore alias
            // is present in the Android Keystore, It creates a new one if not yet created.
            KeyStoreUtils.createKeyForFingerprint();

            // Now, we have the keystore ready with a key to be used for fingerprint authentication.
            // Proceed to initialize the Cipher.
            KeyStoreUtils.initCipherForFingerprint(cipher);
            return true;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                 | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new BiometricException("Failed to init Cipher");
        } catch (GeneralSecurityException e) {
            throw new BiometricException("Failed to init Cipher");
        }
    }



    /**
     * The cancel button only closes the dialog, while the enable button also turns fingerprint
     * login on.
     */
    public static void showFingerprintEnableDialog(final Context context) {

        DialogManager.DialogLayoutCallback viewCallback = (dialog, parentView) -> {
            parentView.findViewById(R.id.enable_fingerprint_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            parentView.findViewById(R.id.enable_fingerprint_enable).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setFingerprintEnabled(true);
                    dialog.dismiss();
                }
            });
        };

        DialogManager.showNewBrandCustomDialog(context,
                context.getString(R.string.finger_print_dialog_title),
                null,
                R.color.green,
                R.layout.enable_fingerprint_dialog,
                false,
                viewCallback,
                null,
                null,
                false);
        // Runs right after the show request, whichever button is pressed later. The offer
        // therefore appears once until the flag is reset.
        dialogFingerprintEnableShowed(true);
    }

    /**
     * Offered when the new login belongs to a different account than the saved credentials. Cancel
     * keeps the saved credentials and turns fingerprint login off. OK copies the pending
     * credentials over the saved ones and turns the feature on.
     */
    public static void showFingerprintOverwriteCredentialsDialog(final Context context) {

        DialogManager.DialogLayoutCallback viewCallback = (dialog, parentView) -> {
            parentView.findViewById(R.id.overwrite_fingerprint_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setFingerprintEnabled(false);
                    dialog.dismiss();
                }
            });
            parentView.findViewById(R.id.overwrite_fingerprint_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AccountProvider.getInstance(context).overwriteActualCredentialsWithPending();
                        // Enabling comes after the overwrite, so if the overwrite throws, the
                        // enabled flag stays as it was. The dialog is closed either way.
                        setFingerprintEnabled(true);
                    } catch(Exception e) {
                        LogUtils.LOGE(BiometricUtils.class.getName(), "showFingerprintOverwriteCredentialsDialog, errore nella sovrascrittura");
                    }
                    dialog.dismiss();
                }
            });
        };

        DialogManager.showNewBrandCustomDialog(context,
                context.getString(R.string.finger_print_dialog_title),
                null,
                R.color.green,
                R.layout.overwrite_fingerprint_dialog,
                false,
                viewCallback,
                null,
                null,
                false);
    }

    private static void dialogFingerprintEnableShowed(boolean showed) {
        Prefs.putBoolean(FINGERPRINT_SHOWED_ENABLE_DIALOG_PREF, showed);
    }

    public static boolean hasToShowFingerprintEnableDialog(Context context) {
        // The flag is read before the device check runs, so a reset made inside that check only
        // affects later calls.
        return !Prefs.getBoolean(FINGERPRINT_SHOWED_ENABLE_DIALOG_PREF, false) && isFingerprintAvailableOnDevice(context);
    }


    public static void setFingerprintEnabled(boolean enabled) {
        // Takes no context parameter and uses the application-wide context to resolve the key. The
        // key comes from the same string resource that isFingerprintEnabled reads.
        Prefs.putBoolean(BosApplicationStartupManager.context.getString(R.string.pref_key_fingerprint), enabled);
    }

    public static boolean isFingerprintEnabled(Context context) {
        // Defaults to false, so fingerprint login stays off until the user turns it on in one of
        // the dialogs.
        return Prefs.getBoolean(context.getString(R.string.pref_key_fingerprint), false);
    }

    /**
     * Does nothing on devices without usable fingerprints. The credentials come from
     * AuthenticationManager, so it is meant to run after a login has set them.
     */
    public static void manageAccountCredentialsAfterLogin() {
        if(isFingerprintAvailableOnDevice(BosApplicationStartupManager.context)) {
            AccountCredentials accountCredentials = AccountProvider.getInstance(BosApplicationStartupManager.context).getAccountCredentials();
            AuthenticationManager authenticationManager = AuthenticationManager.getInstance();

            // On the first save, writing both copies makes the actual and pending credentials
            // equal. That sends manageShowSpecificBehaviour down the same-account branch.
            if(AccountProvider.isAccountProviderEmpty(accountCredentials)) {
                // salvo le credenziali
                AccountProvider.getInstance(BosApplicationStartupManager.context).saveAccountCredentials(authenticationManager.getUsername(), authenticationManager.getPassword());
                AccountProvider.getInstance(BosApplicationStartupManager.context).savePendingCredentials(authenticationManager.getUsername(), authenticationManager.getPassword());
            } else {
                // salvo le credenziali come fossero pendenti
                AccountProvider.getInstance(BosApplicationStartupManager.context).savePendingCredentials(authenticationManager.getUsername(), authenticationManager.getPassword());
            }
        }
    }

    /**
     * Compares the pending credentials, saved by manageAccountCredentialsAfterLogin, with the
     * actual ones. For the same account with a new password, it overwrites silently. For the same
     * account with an unchanged password, it shows the enable offer if it is due. For a different
     * account, it asks before overwriting.
     */
    public static void manageShowSpecificBehaviour(final Context context) {
        if(!isFingerprintAvailableOnDevice(context)) {
            return;
        }

        if(AccountProvider.getInstance(context).isTheSameAccount()) {
            if(AccountProvider.getInstance(context).hasPasswordChanged()) {
                try {
                    // A failed overwrite is only logged, and the old password stays stored.
                    AccountProvider.getInstance(context).overwriteActualCredentialsWithPending();
                } catch(Exception e) {
                    LogUtils.LOGE(BiometricUtils.class.getName(), "manageShowSpecificBehaviour, errore nella sovrascrittura");
                }
            } else {
                if(hasToShowFingerprintEnableDialog(context)) {
                    showFingerprintEnableDialog(context);
                }
            }
        } else {
            showFingerprintOverwriteCredentialsDialog(context);
        }
    }

    /**
     * Clears both the actual and the pending credentials, but leaves the enabled and dialog-shown
     * flags as they are. It does nothing when the device check fails.
     */
    public static void reset(Context context) {
        if(!isFingerprintAvailableOnDevice(context)) {
            return;
        }
        AccountProvider.getInstance(context).removeAccountCredentials();
        AccountProvider.getInstance(context).removePendingAccountCredentials();
    }
}
