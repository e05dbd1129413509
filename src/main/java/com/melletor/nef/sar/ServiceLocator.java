/*
 * Calls an operation on a JMX MBean through a remote RMI adaptor found by JNDI lookup at a
 * configured provider URL. Subclasses pass the provider URL and the MBean object name to the
 * constructor, then call invokeMethod with an operation name, its arguments and its signature
 * types. A new naming context is built for each call and closed afterwards. Failures reach the
 * caller as ServiceLocatorException with one of three numeric codes.
 */
package com.melletor.nef.sar;

import com.melletor.nef.exception.NxException;

import java.io.IOException;
import java.util.Properties;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

public abstract class ServiceLocator {
    
    public static final String RMI_ADAPTOR_JNDI_NAME = "jmx/invoker/SingletonRMIAdaptor";
    
    protected String providerUrl;
    protected String serviceName;
    
    protected ServiceLocator(String providerUrl, String serviceName) {
        this.providerUrl = providerUrl;
        this.serviceName = serviceName;
    }

    /**
     * Returns whatever the MBean operation returns. The arguments and signature arrays go
     * unchanged to the adaptor, so they must match the operation's parameter list in order and
     * length. Every caught checked failure (lookup, malformed object name, I/O, missing instance,
     * MBean or reflection error) becomes code ERR_INVOKE_SERVICE, and the original exception is
     * not attached.
     */
    protected Object invokeMethod(String methodName, Object[] arguments, String[] signature) throws ServiceLocatorException {
        // A null or empty name is rejected before any naming or network work is done.
        if (methodName == null || methodName.length() == 0){
            throw new ServiceLocatorException("Parametri non validi per l'invocazione del servizio ", ServiceLocatorException.ERR_METHOD_NAME_NULL);
        }
        
        InitialContext ctx = null;
        try {
            Properties properties = new Properties();
            // The jnp naming factory and the explicit provider URL point the lookup at the server
            // given at construction, not at the default local context.
            properties.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
            properties.put(Context.PROVIDER_URL, providerUrl);
            
            ctx = new InitialContext(properties);
            RMIAdaptor rmiAdaptor = (RMIAdaptor) ctx.lookup(RMI_ADAPTOR_JNDI_NAME);
            
            //La MBean deve essere registrata nel dominio JBoss
            ObjectName objectName = new ObjectName(this.serviceName);
            
            // Checking registration first reports a missing MBean as ERR_SERVICE_NOT_FOUND instead
            // of the generic invoke error code.
            if (rmiAdaptor == null || !rmiAdaptor.isRegistered(objectName)){
                throw new ServiceLocatorException("Errore nella JNDI Name del servizio", ServiceLocatorException.ERR_SERVICE_NOT_FOUND);
            }
            
            return rmiAdaptor.invoke(objectName, methodName, arguments, signature);
        } catch (NamingException e) {
            throw new ServiceLocatorException("Errore nell'invocazione del servizio", ServiceLocatorException.ERR_INVOKE_SERVICE);
        } catch (MalformedObjectNameException e) {
            throw new ServiceLocatorException("Errore nell'invocazione del servizio", ServiceLocatorException.ERR_INVOKE_SERVICE);
        } catch (IOException e) {
            throw new ServiceLocatorException("Errore nell'invocazione del servizio", ServiceLocatorException.ERR_INVOKE_SERVICE);
        } catch (InstanceNotFoundException e) {
            throw new ServiceLocatorException("Errore nell'invocazione del servizio", ServiceLocatorException.ERR_INVOKE_SERVICE);
        } catch (MBeanException e) {
            throw new ServiceLocatorException("Errore nell'invocazione del servizio", ServiceLocatorException.ERR_INVOKE_SERVICE);
        } catch (ReflectionException e) {
            throw new ServiceLocatorException("Errore nell'invocazione del servizio", ServiceLocatorException.ERR_INVOKE_SERVICE);
        } finally {
            // ctx is still null if the InitialContext constructor threw, and then there is nothing
            // to close.
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException e) {
                    // nothing more to do if the context cannot be closed
                }
            }
        }
    }

    /**
     * Codes: 1 means a missing method name, 2 means the adaptor or MBean was not found, and 3
     * covers any other lookup or invocation failure. The private constructor lets only the
     * enclosing locator create it.
     */
    protected static class ServiceLocatorException extends NxException{
        
        public static final int ERR_METHOD_NAME_NULL = 1;
        public static final int ERR_SERVICE_NOT_FOUND = 2;
        public static final int ERR_INVOKE_SERVICE = 3;
        
        private ServiceLocatorException(String message, int code) {
            super(message, code);
        }
    }
}
