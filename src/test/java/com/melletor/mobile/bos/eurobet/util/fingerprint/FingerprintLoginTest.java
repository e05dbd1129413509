package com.melletor.mobile.bos.eurobet.util.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.net.CookieHandler;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fingerprint login: after a login from the side menu (which sends a reCAPTCHA token, not the "error" it falls
 * back to) the credentials are kept encrypted (keystore stand-in) and
 * the player turns fingerprint login on in the offered dialog; after logout the fingerprint icon starts the
 * biometric prompt, and a recognised finger logs in again with the stored credentials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class FingerprintLoginTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The "enable fingerprint login" button of the dialog offered after the login. */
    private static View enableButton() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.enable_fingerprint_enable) != null) {
                return d.findViewById(R.id.enable_fingerprint_enable);
            }
        }
        return null;
    }

    @Test
    public void storedCredentialsLogInAgainWithTheFingerprint() {
        TestBackend.reset();
        AuthenticationManager.getInstance().setNotauthenticated();
        Application app = RuntimeEnvironment.getApplication();
        // a device with a fingerprint reader and one finger enrolled
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestBackend.runSplash(null)).setup().get();
        ViewFlipper menu = main.findViewById(R.id.sideBarViewFlipper);

        String[] captcha = new String[1];
        CookieHandler.setDefault(new CookieHandler() { // sees the headers of every request the app sends
            @Override
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
                if (headers.containsKey("X-EB-CaptchaToken")) captcha[0] = headers.get("X-EB-CaptchaToken").get(0);
                return Collections.emptyMap();
            }

            @Override
            public void put(URI uri, Map<String, List<String>> headers) {
            }
        });
        ((EditText) main.findViewById(R.id.inputUsername)).setText("testuser");
        ((EditText) main.findViewById(R.id.inputPassword)).setText("Password1!");
        main.findViewById(R.id.loginButton).performClick();
        TestBackend.waitFor(() -> enableButton() != null, 10000);
        CookieHandler.setDefault(null);
        assertNotNull(captcha[0]);
        assertNotEquals("error", captcha[0]);
        enableButton().performClick();

        main.findViewById(R.id.logoutButton).performClick();
        TestBackend.waitFor(() -> menu.getDisplayedChild() == 0, 10000);
        assertFalse(AuthenticationManager.getInstance().isAuthenticated());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageViewFingerPrint).getVisibility());

        main.findViewById(R.id.imageViewFingerPrint).performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        TestBackend.waitFor(() -> menu.getDisplayedChild() == 1, 10000);
        assertEquals("testuser", AuthenticationManager.getInstance().getUsername());
    }
}
