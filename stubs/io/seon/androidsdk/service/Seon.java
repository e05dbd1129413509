// Stand-in for the SEON fraud-prevention SDK (io.seon.androidsdk, a device-fingerprint service no public
// registry serves): the fingerprint is the Base64 of the session id, computed locally.
package io.seon.androidsdk.service;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Seon {
    public interface FingerprintCallback {
        void onComplete(String fingerprint);
    }

    private final Context context;
    private final String sessionId;
    private boolean loggingEnabled;

    Seon(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    public void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public void getFingerprintBase64(FingerprintCallback callback) {
        String id = sessionId != null ? sessionId : "";
        callback.onComplete(Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
