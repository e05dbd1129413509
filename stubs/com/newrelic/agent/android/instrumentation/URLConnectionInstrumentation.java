// Stand-in for the New Relic agent's URLConnectionInstrumentation (com.newrelic.agent.android:android-agent, a
// monitoring SDK): hands back the connection it is given, no monitoring.
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

public final class URLConnectionInstrumentation {
    private URLConnectionInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }

    public static URLConnection openConnectionWithProxy(URLConnection connection) {
        return connection;
    }
}
