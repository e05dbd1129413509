/*
 * Base class for message-driven beans that should not process messages until the JBoss server
 * reports that it has finished starting. Subclasses implement onMessage and call isJBossStarted.
 * That method queries the server MBean and keeps a positive answer in a static flag shared by
 * every instance loaded by the same class loader. The bean lifecycle methods do nothing except
 * store the context.
 */
package com.melletor.nef.util;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.MessageListener;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.apache.log4j.Logger;
import org.jboss.mx.util.MBeanServerLocator;

public abstract class AbstractInbound implements MessageDrivenBean,
        MessageListener {

    private static final Logger logWriter = Logger.getLogger(AbstractInbound.class);

    /**
     * Once set to true it is never reset, so later calls skip the MBean query.
     */
    protected static Boolean jbossStarted = false;

    /**
     * Lock that guards jbossStarted while several bean instances check it at the same time.
     */
    protected static final Object sync = new Object();

    protected MessageDrivenContext messageDrivenContext;
    
    public AbstractInbound() {
	}

	public void setMessageDrivenContext(MessageDrivenContext msgDrivenCtx)
			throws EJBException {
		this.messageDrivenContext = msgDrivenCtx;
	}

    public void ejbCreate() {
	}

    /**
     * Returns false while the server is still starting or when the query fails. Failures are only
     * logged, so callers just see false and can check again on the next message.
     */
    protected boolean isJBossStarted() {

        synchronized (sync) {

            if (!jbossStarted) {
                
                try {
                    logWriter.debug("Checking JBoss started. " + "Started: " + jbossStarted);
                    MBeanServer mbs = MBeanServerLocator.locateJBoss();
                    // Reads the Started attribute of the jboss.system:type=Server MBean from the
                    // MBean server of this JVM.
                    jbossStarted = (Boolean) mbs.getAttribute(new ObjectName(
                            "jboss.system:type=Server"), "Started");
                    if (jbossStarted) {
                        logWriter.info("JBoss is started, start processing messages... ");
                    }
                } catch (MBeanException e) {
                    logWriter.error("Errore nello scodamento del messaggio ", e);
                } catch (AttributeNotFoundException e) {
                    logWriter.error("Errore nello scodamento del messaggio ", e);
                } catch (InstanceNotFoundException e) {
                    logWriter.error("Errore nello scodamento del messaggio ", e);
                } catch (ReflectionException e) {
                    logWriter.error("Errore nello scodamento del messaggio ", e);
                } catch (MalformedObjectNameException e) {
                    logWriter.error("Errore nello scodamento del messaggio ", e);
                }
            }

            return jbossStarted;
        }
    }

    /**
	 * @see javax.ejb.MessageDrivenBean#ejbRemove()
	 */
	public void ejbRemove() throws EJBException {
	}

}
