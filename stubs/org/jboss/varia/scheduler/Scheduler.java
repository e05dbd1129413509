// Stand-in for JBoss AS 4/5 org.jboss.varia.scheduler.Scheduler (jboss-varia, no Maven Central artifact):
// runs no timer.
package org.jboss.varia.scheduler;

public class Scheduler implements SchedulerMBean {

    public Scheduler() {
    }

    public void stopSchedule(boolean doItNow) {
    }
}
