// Stand-in for the New Relic agent (com.newrelic.agent.android:android-agent, a monitoring SDK): start() does
// nothing.
package com.newrelic.agent.android;

import android.content.Context;

public final class NewRelic {
    private static boolean started;
    private final String token;

    private NewRelic(String token) {
        this.token = token;
    }

    public static NewRelic withApplicationToken(String token) {
        return new NewRelic(token);
    }

    public void start(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
