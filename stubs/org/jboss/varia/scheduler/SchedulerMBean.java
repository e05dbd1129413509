// Stand-in for JBoss AS 4/5 org.jboss.varia.scheduler.SchedulerMBean (jboss-varia, no Maven Central artifact).
package org.jboss.varia.scheduler;

public interface SchedulerMBean {
    /** Stops the schedule; doItNow also cancels a run that is due. */
    void stopSchedule(boolean doItNow);
}
