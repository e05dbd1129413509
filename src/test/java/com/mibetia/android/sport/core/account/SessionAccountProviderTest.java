package com.mibetia.android.sport.core.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mibetia.android.sport.core.account.dto.LastSession;
import com.mibetia.android.sport.core.testing.FakeAndroidKeyStore;
import com.mibetia.android.sport.security.SecurePrefInitializer;
import com.mibetia.android.sport.security.SecurePrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionAccountProviderTest {

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        // as androidx.startup runs it at the app's start (manifest: InitializationProvider meta-data)
        new SecurePrefInitializer().create(RuntimeEnvironment.getApplication());
    }

    @Test
    public void lastSessionIsKeptAndItsTokenRefreshed() {
        SessionAccountProvider provider = new SessionAccountProvider();
        assertNull(provider.getLastSession());
        provider.setLastToken("ignored");   // nothing stored yet: nothing to refresh
        assertNull(provider.getLastSession());

        provider.setLastSession("token-1", "mario.rossi");
        provider.setLastToken("token-2");
        LastSession session = provider.getLastSession();
        assertEquals("token-2", session.getToken());
        assertEquals("mario.rossi", session.getUsername());
    }

    @Test
    public void flagsAreStoredEncrypted() {
        SecurePrefs.INSTANCE.putBoolean("biometric_enabled", true);
        SecurePrefs.INSTANCE.putString("last_user", "mario.rossi");
        assertEquals(true, SecurePrefs.INSTANCE.getBoolean("biometric_enabled"));
        assertEquals(false, SecurePrefs.INSTANCE.getBoolean("never_set"));
        // the plain preferences file holds neither the key nor the value in clear
        String raw = RuntimeEnvironment.getApplication()
                .getSharedPreferences("EncryptedSharedPref", android.content.Context.MODE_PRIVATE).getAll().toString();
        org.junit.Assert.assertFalse(raw.contains("last_user") || raw.contains("mario.rossi"));
    }
}
