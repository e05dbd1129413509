// Stand-in for JBoss AS 4/5 org.jboss.jmx.adaptor.rmi.RMIAdaptor (jboss-jmx, no Maven Central artifact):
// the remote MBean server connection JBoss binds in JNDI at jmx/invoker/RMIAdaptor.
package org.jboss.jmx.adaptor.rmi;

import javax.management.MBeanServerConnection;

public interface RMIAdaptor extends MBeanServerConnection {
}
