/*
 * Polls the home sections on a fixed period: each tick starts a new HomeSectionAsyncTask that
 * reports its result to the listener given at construction. The owner calls startScheduler when it
 * becomes visible and stopScheduler when it leaves. Only one periodic job runs at a time, because
 * a restart cancels the previous handle before scheduling again.
 */
package com.melletor.mobile.bos.eurobet.home.scheduler;

import android.util.Log;

import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.async.HomeSectionAsyncTask;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.beans.PropertyChangeListener;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledHomeSectionExecutor {
    private final ScheduledExecutorService scheduler = createScheduler();
    private ScheduledFuture<?> beeperHandle;
    private PropertyChangeListener mListener;
    private int schedulerRate;

    public ScheduledHomeSectionExecutor(PropertyChangeListener listener) {
        mListener = listener;
    }

    /**
     * Two core threads that may time out after one idle second, so a stopped scheduler does not
     * keep threads alive.
     */
    private static ScheduledExecutorService createScheduler() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2);
        executor.setKeepAliveTime(1, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public void startScheduler() {
        schedulerRate = getSchedulerRate();
        Log.d("HomeSection", "Scheduler invocato");
        final Runnable beeper = new Runnable() {
            public void run() {
                Log.d("HomeSection", "schedulerRate: " + schedulerRate);
                final HomeSectionAsyncTask task = new HomeSectionAsyncTask();
                task.addPropertyChangeListener(mListener);
                Util.executeTask(task);
            }
        };
        if (beeperHandle != null) {
            beeperHandle.cancel(true);
        }
        // The first tick runs after 600 ms, then every schedulerRate ms; with the 5000 ms default,
        // ticks fall at 600, 5600 and 10600 ms.
        beeperHandle = scheduler.scheduleAtFixedRate(beeper, 600, schedulerRate, TimeUnit.MILLISECONDS);
    }

    public void stopScheduler() {
        if (beeperHandle != null) {
            Log.d("HomeSection", "stop scheduler invocato");
            beeperHandle.cancel(true);
        }
    }

    /**
     * A session polling value of 0 means unset and falls back to 5000 ms.
     */
    private int getSchedulerRate() {
        int rate = AppSession.INSTANCE.getHomeSectionPolling();
        if (rate == 0) {
            rate = 5000;
        }

        return rate;
    }
}
