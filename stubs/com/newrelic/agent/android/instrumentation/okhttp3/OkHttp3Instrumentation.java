// Stand-in for the New Relic Android agent's OkHttp 3 instrumentation
// (com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation): the agent is a
// monitoring SDK no registry serves here. Builds the request unchanged, without monitoring.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

public final class OkHttp3Instrumentation {

    private OkHttp3Instrumentation() {
    }

    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
