// Stand-in for the SEON fraud-prevention SDK (io.seon.androidsdk, a device-fingerprint service no public
// registry serves): the fingerprint is the Base64 of the session id, computed locally.
package io.seon.androidsdk.service;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Seon {
    public interface FingerprintCallback {
        void onComplete(String fingerprint);
    }

    private final String sessionId;

    Seon(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setLoggingEnabled(boolean enabled) {
    }

    public void getFingerprintBase64(FingerprintCallback callback) {
        String id = sessionId != null ? sessionId : "";
        callback.onComplete(Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
