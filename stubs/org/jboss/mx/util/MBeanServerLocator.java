// Stand-in for JBoss AS 4/5 org.jboss.mx.util.MBeanServerLocator (jboss-jmx, no Maven Central artifact):
// finds the MBean server whose default domain is "jboss".
package org.jboss.mx.util;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

public class MBeanServerLocator {

    public static MBeanServer locateJBoss() {
        for (MBeanServer server : MBeanServerFactory.findMBeanServer(null)) {
            if ("jboss".equals(server.getDefaultDomain())) {
                return server;
            }
        }
        throw new IllegalStateException("No 'jboss' MBeanServer found!");
    }
}
