// Stand-in for the SEON fraud-prevention SDK (io.seon.androidsdk, a device-fingerprint service no public
// registry serves).
package io.seon.androidsdk.service;

import android.content.Context;

public class SeonBuilder {
    private String sessionId;

    public SeonBuilder withContext(Context context) {
        return this;
    }

    public SeonBuilder withSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public Seon build() {
        return new Seon(sessionId);
    }
}
