/*
 * Polls live games for one program and event code on a background pool by starting a new
 * GetGamesByEventLiveAsyncTask on each tick. Both public start methods call startScheduler, which
 * cancels the previous periodic task, so each instance has at most one. stopScheduler cancels the
 * task and shuts the pool down, and a later start builds a new pool.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.melletor.mobile.bos.eurobet.async.GetGamesByEventLiveAsyncTask;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

import java.beans.PropertyChangeListener;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutor {
	


	/**
	 * stopScheduler() shuts the pool down; startScheduler() creates a new one when needed, so
	 * scheduling can start again later.
	 */
	private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
	/**
	 * Handle to the current periodic task; it is kept so the next start or a stop can cancel it.
	 */
	private ScheduledFuture<?> beeperHandle;
	private int programCode;
	private int eventCode;
	private int schedulerRate;
	/**
	 * Given to each task so its results reach whoever created this executor.
	 */
	private PropertyChangeListener propertyChangeListener;
	
	public ScheduledExecutor(PropertyChangeListener propertyChangeListenerFragment){
		this.propertyChangeListener = propertyChangeListenerFragment;
	}
	
	public void scheduleStartForLiveEventDelayed(final int programCode, final int eventCode) {
		startScheduler(programCode, eventCode);
	}

	private void startScheduler(final int programCodeParm, final int eventCodeParm) {
		// The fields are updated even when the codes are zero and nothing gets scheduled.
		this.schedulerRate = getSchedulerRate();
		this.programCode = programCodeParm;
		this.eventCode = eventCodeParm;
		// A zero code schedules nothing and leaves any earlier periodic task running.
		if(programCodeParm != 0 && eventCodeParm != 0){
			LogUtils.LOGV(getClass().getName(),"scheduleStartForLiveEvent invocato programCode: " + programCodeParm + " ,eventCode: " + eventCodeParm);
			Runnable chirper = new Runnable() {
				public void run() { 
					LogUtils.LOGV(getClass().getName(),"getSchedulerRate(): " + getSchedulerRate());
					LogUtils.LOGV(getClass().getName(),"schedulerRate: " + schedulerRate);
					LogUtils.LOGV(getClass().getName(),"scheduleStartForLiveEvent eseguito programCode: " + programCodeParm + " ,eventCode: " + eventCodeParm);
						// A new task is built on every tick, and each one is flagged as scheduled.
						GetGamesByEventLiveAsyncTask getGamesByEventLiveAsyncTask = new GetGamesByEventLiveAsyncTask();
						getGamesByEventLiveAsyncTask.setOnSchedule(true);
						getGamesByEventLiveAsyncTask.setPropertyChangeListener(propertyChangeListener);
						Util.executeTask(getGamesByEventLiveAsyncTask, programCodeParm, eventCodeParm);
					
				}
			};
			if(beeperHandle != null){
				// Passing true interrupts a run that is in progress.
				beeperHandle.cancel(true);
			}
			if(scheduler.isShutdown()){
				scheduler = Executors.newScheduledThreadPool(2);
			}
			// The first run comes one period after the call and then repeats every period; with a
			// rate of 5 that means runs at 5 s, 10 s, 15 s.
			beeperHandle =  scheduler.scheduleAtFixedRate(chirper, schedulerRate, schedulerRate, TimeUnit.SECONDS);
		}
		
	}

	public void scheduleStartForLiveEventNow(final int programCode, final int eventCode) {
		startScheduler(programCode, eventCode);
	}

	public void stopScheduler() {
		if(beeperHandle != null){
			LogUtils.LOGV(getClass().getName(),"stopScheduler invocato ");
			beeperHandle.cancel(true);
		}
		scheduler.shutdown();
	}
	
	private void updateScheduler(){
		scheduleStartForLiveEventDelayed(programCode, eventCode);
	}
	
	/**
	 * Returns 5 seconds on every path; the network type only decides what gets logged.
	 */
	private int getSchedulerRate() {
				int delayRate = 5;
				// Reads the connectivity service through BosApplicationStartupManager.context.
				ConnectivityManager connManager = (ConnectivityManager) BosApplicationStartupManager.context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
				
				if (networkInfo != null) {
					boolean isGoodConnection = false;
					if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_WIMAX || isFastMobileConnection(networkInfo)) {
						isGoodConnection = true;
					}
					LogUtils.LOGV(getClass().getName(), "Connection good: " + isGoodConnection);
					delayRate = 5;
					
				}

				return delayRate;
	}

	
	private boolean isFastMobileConnection(NetworkInfo networkInfo) {
		
		// True only for the UMTS, HSDPA, EDGE, HSPA and HSUPA subtypes.
		return ((networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_UMTS) 
				|| (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_HSDPA)
				|| (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE)
				|| (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_HSPA)
				|| (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_HSUPA));
	}






	
}
