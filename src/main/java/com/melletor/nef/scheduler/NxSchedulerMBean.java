/*
 * Management interface adding a no-argument stopSchedule to the scheduler MBean operations.
 */
package com.melletor.nef.scheduler;

import org.jboss.varia.scheduler.SchedulerMBean;

public interface NxSchedulerMBean extends SchedulerMBean {
	public void stopSchedule();
}
