// Stand-in for JBoss AS 4/5 org.jboss.varia.scheduler.Scheduler (jboss-varia, no Maven Central artifact):
// keeps only the start/stop state of the schedule, no timer.
package org.jboss.varia.scheduler;

public class Scheduler implements SchedulerMBean {
    private volatile boolean started;

    public Scheduler() {
    }

    public void startSchedule() {
        started = true;
    }

    public void stopSchedule(boolean doItNow) {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
