// Stand-in for the New Relic agent's TraceFieldInterface (com.newrelic.agent.android:android-agent, a
// monitoring SDK).
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
