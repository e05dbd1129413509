// Stand-in for the New Relic agent's Trace (com.newrelic.agent.android:android-agent, a monitoring SDK).
package com.newrelic.agent.android.tracing;

public class Trace {
}
