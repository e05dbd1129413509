// Stand-in for the New Relic agent's AsyncTaskInstrumentation (com.newrelic.agent.android:android-agent, a
// monitoring SDK): plain delegation to AsyncTask, no monitoring.
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

@SuppressWarnings("deprecation")
public final class AsyncTaskInstrumentation {
    private AsyncTaskInstrumentation() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AsyncTask execute(AsyncTask task, Object... params) {
        return task.execute(params);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AsyncTask executeOnExecutor(AsyncTask task, Executor executor, Object... params) {
        return task.executeOnExecutor(executor, params);
    }
}
