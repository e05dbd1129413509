/*
 * JBoss Scheduler MBean whose no-argument stopSchedule calls the inherited overload with true.
 */
package com.melletor.nef.scheduler;

import org.jboss.varia.scheduler.Scheduler;

public class NxScheduler extends Scheduler implements NxSchedulerMBean {
	
	public NxScheduler() {
		super();
	}

	@Override
	public void stopSchedule() {
		stopSchedule(true);
	}
}
