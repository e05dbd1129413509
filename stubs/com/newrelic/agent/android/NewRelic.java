// Stand-in for the New Relic agent (com.newrelic.agent.android:android-agent, a monitoring SDK): start() does
// nothing.
package com.newrelic.agent.android;

import android.content.Context;

public final class NewRelic {

    private NewRelic() {
    }

    public static NewRelic withApplicationToken(String token) {
        return new NewRelic();
    }

    public void start(Context context) {
    }
}
