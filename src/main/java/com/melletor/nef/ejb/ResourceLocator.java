package com.melletor.nef.ejb;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * Classe base da utilizzare per costruire i componenti di recupero di risorse EJBException
 * <br/> 
 * 
 */
public abstract class ResourceLocator
{
    /**
     * Valore di default per la property InitialContext java.naming.factory.initial per JBoss
     */
	public static final String INITIAL_CONTEXT_FACTORY_DEFAULT_VALUE = "org.jnp.interfaces.NamingContextFactory";
	
    /**
     * Valore di default per la property InitialContext java.naming.factory.url.pkgs per JBoss
     */
	public static final String URL_PKG_PREFIXES_DEFAULT_VALUE = "org.jnp.interfaces";
	
    /**
     * Chiave : nome<|>providerUrl ; Valore : EJBHome
     * Per ridurre l'utilizzo dell'InitialContext, memorizzo il riferimento degli
     * EJBHome in questo Map.
     */
    private Map<String,EJBHome> remoteHomeMap = new Hashtable<String,EJBHome>();
	
    /**
     * Chiave : nome ; Valore : EJBLocalHome
     * Per ridurre l'utilizzo dell'InitialContext, memorizzo il riferimento degli
     * EJBLocalHome in questo Map.
     */
    private Map<String,EJBLocalHome> localHomeMap = new Hashtable<String,EJBLocalHome>();

    private static final char JNDI_PROVIDER_URL_SEPARATOR = '|';
    
	private static Logger logWriter = Logger.getLogger(ResourceLocator.class);
	
	/**
	 * Only subclasses can instantiate this, and each instance keeps its own caches of homes.
	 */
	protected ResourceLocator()
	{
	}
	
    /**
     * Stampa le properties.
     * @param properties l'elenco di properties, null se non esiste.
     * @return la rappresentazione String delle properties.
     */
    private String getPrintedProperties(Properties properties)
    {
    	// Null properties mean the default environment, and nothing is printed for them.
    	if (properties == null)
    	{
    		return "";
    	}
    	StringBuilder sb = new StringBuilder();
    	for (Object o : properties.keySet())
    	{
    		// Keys are cast to String, so a non-String key throws ClassCastException. A non-String
    		// value prints as null.
    		sb.append("\t").append(o).append(' ').append(properties.getProperty((String) o)).append('\n');
    	}
    	return sb.toString();
    }

    private String buildKey(String name, String providerUrl)
    {
    	// Remote homes are keyed per server. "ejb/A" with provider URL "u1" gives "ejb/A|u1", so
    	// the same JNDI name on two servers is cached twice.
    	return name + JNDI_PROVIDER_URL_SEPARATOR + providerUrl;
    }
    
	/**
	 * Ritorna un InitialContext JBoss
	 * @param properties Properties necessarie all'istanziamento dell'InitialContext
	 * @return un InitialContext valido.
	 * @throws ResourceLocatorException
	 */
	private Context getInitialContext(Properties properties) throws ResourceLocatorException
	{
		// Guarded so the property dump is built only when debug logging is on.
		if (logWriter.isDebugEnabled())
		{
			logWriter.debug("[getInitialContext()] - Istanzio InitialContext con le seguenti properties:");
			logWriter.debug(getPrintedProperties(properties));
		}
		
		try
		{
	        // With no properties, the no-argument InitialContext takes its environment from system
	        // properties and jndi.properties.
	        return (properties == null) ? new InitialContext() : new InitialContext(properties);
		}
        catch (NamingException ne)
        {
        	// Null properties appear as "null" in the message.
        	String errorMessage = "Errore nell'istanziare il contesto iniziale" + properties;
            logWriter.error(errorMessage, ne);
            throw new ResourceLocatorException(errorMessage, ResourceLocatorException.ERR_ON_INITIAL_CONTEXT, ne);
        }
	}
	
	/**
	 * Ritorna la Local Home recuperata.<br/>
	 * L'InitialContext é definito con le Properties di default.
	 * @param name Nome dell'EJB Locale
	 * @return Una EJBLocalHome
	 * @throws ResourceLocatorException
	 */
	private EJBLocalHome retrieveLocalHomeEJB(String name, boolean forceFromJNDITree) throws ResourceLocatorException
	{
		EJBLocalHome home;
		
        // When a fresh lookup is forced the cache is not read, but the result is still cached
        // below.
        if (!forceFromJNDITree)
        {
        	logWriter.debug("[retrieveLocalHomeEJB()] - Returning local EJBHome from cache");
        	home = localHomeMap.get(name);
        }
        else
        {
        	home = null;
        }
        
        if (home != null)
        {
        	logWriter.debug("[retrieveLocalHomeEJB()] - End");
			return home;
        }
        
		// The context is created outside the try. If creation fails, the ResourceLocatorException
		// from getInitialContext propagates and there is nothing to close. Null properties select
		// the default JNDI environment.
		Context ctx = getInitialContext(null);
		
		try
		{
			// An object bound under this name that is not a local home fails the cast with
			// ClassCastException, which the catch below wraps like a naming error.
			home = (EJBLocalHome) ctx.lookup(name);
			// The home is stored even on a forced lookup, replacing any earlier home for this
			// name.
			localHomeMap.put(name, home);
		}
        catch (Throwable t)
        {
        	String errorMessage = "Errore nel recuperare la home del componente locale con jndiName " + name;
            logWriter.error(errorMessage, t);
            throw new ResourceLocatorException(errorMessage, ResourceLocatorException.ERR_ON_GET_LOCAL_HOME_EJB, t);
        }
        finally
        {
            // The context is closed on both success and failure. A failure to close is only
            // logged, so it never replaces the home or the original exception.
            if (ctx != null)
            {
            	try
            	{
            		logWriter.debug("[retrieveLocalHomeEJB()] - Closing context");
            		ctx.close();
            		logWriter.debug("[retrieveLocalHomeEJB()] - Context closed");
            	}
            	catch (NamingException ne)
            	{
            		logWriter.warn("Errore nel chiudere il contesto", ne);
            	}
            }
        }
		logWriter.debug("[retrieveRemoteHomeEJB()] - Returning local EJBHome from JNDI Tree");
		logWriter.debug("[retrieveLocalHomeEJB()] - End");
		return home;
	}

	/**
	 * Ritorna il riferimento dell'EJB.<br/> 
	 * L'InitialContext é definito con le Properties di default.
	 * @param jndiName The EJB Component name as declared in the JNDI tree
	 * @param homeNarrowingClass The class to use when narrowing the EJB
	 * @param forceFromJNDITree Se impostata a false utilizza l'EJBHome e eventualmente l'EJB recupperato 
	 * la prima volta e presente in cache. Se impostato a true cancella il riferimento dell'EJBHome in
	 * cache e esegue una lookup sul JNDITree.
	 * @return An Object representing the EJB Component
	 * @throws ResourceLocatorException
	 */
	private EJBLocalObject retrieveLocalEJB(String jndiName,
										    Class homeNarrowingClass,
										    boolean forceFromJNDITree)
								throws ResourceLocatorException
	{
		if (logWriter.isDebugEnabled())
		{
			logWriter.debug("[retrieveLocalEJB()] - Start");
			logWriter.debug("[retrieveLocalEJB()] - jndiName..................: " + jndiName);
			logWriter.debug("[retrieveLocalEJB()] - homeNarrowingClass........: " + homeNarrowingClass);
			logWriter.debug("[retrieveLocalEJB()] - forceFromJNDITree.........: " + forceFromJNDITree);
		}
		EJBLocalObject result;
		
		EJBLocalHome home = retrieveLocalHomeEJB(jndiName, forceFromJNDITree);
				
		try
		{
			// EJBLocalHome declares no create method, so the no-argument create of the concrete
			// home is found by reflection. A home whose create methods all take arguments fails
			// here with NoSuchMethodException, which is wrapped as ERR_ON_GET_LOCAL_EJB.
			Method meth = home.getClass().getMethod("create", (Class[]) null);
			
			logWriter.debug("[retrieveRemoteEJB()] - Invoking method...");
			EJBLocalObject o = (EJBLocalObject) meth.invoke(home, (Object[]) null);
				
			logWriter.debug("[retrieveRemoteEJB()] - Narrowing ejb...");
			// homeNarrowingClass is applied to the bean returned by create, not to the home. The
			// bean must be assignable to it, or this step fails and is wrapped.
			result = (EJBLocalObject) PortableRemoteObject.narrow(o, homeNarrowingClass);
		}
        catch (Throwable t)
        {
        	String errorMessage = "Errore nel recuperare il componente locale con jndiName " + jndiName;
            logWriter.error(errorMessage, t);
            throw new ResourceLocatorException(errorMessage, ResourceLocatorException.ERR_ON_GET_LOCAL_EJB, t);
        }
		logWriter.debug("[retrieveLocalEJB()] - End");
		return result;
	}

	/**
	 * Ritorna il riferimento dell'EJB.<br/>
	 * L'InitialContext é definito con le Properties di default.<br/>
	 * Se il primo tentativo di recupero fallisce, viene effettuato un secondo tentativo
	 * cancellando il riferimento dell'EJBHome in cache.
	 * @param jndiName The EJB Component name as declared in the JNDI tree
	 * @param homeNarrowingClass The class to use when narrowing the EJB
	 * @param forceFromJNDITree Se impostata a false utilizza l'EJBHome e eventualmente l'EJB recupperato 
	 * la prima volta e presente in cache. Se impostato a true cancella il riferimento dell'EJBHome in
	 * cache e esegue una lookup sul JNDITree.
	 * @return An Object representing the EJB Component
	 * @throws ResourceLocatorException
	 */
	protected EJBLocalObject getLocalEJB(String jndiName,
										 Class homeNarrowingClass,
										 boolean forceFromJNDITree)
						     throws ResourceLocatorException
	{
		try
		{
			// The first attempt honours forceFromJNDITree and may use the cached home.
			return retrieveLocalEJB(jndiName, homeNarrowingClass, forceFromJNDITree);
		}
		catch (ResourceLocatorException nre)
		{
			logWriter.info("Cannot retrieve LocalEJB: " + jndiName + ". Trying again after LocalHomeMap is cleared...");
			localHomeMap.remove(jndiName);
			// Only one retry is made. The cached local home is removed first, so if this second
			// lookup also fails the stale entry stays gone and the exception reaches the caller.
			// The retry runs even when forceFromJNDITree was already true, which means two JNDI
			// lookups.
			return retrieveLocalEJB(jndiName, homeNarrowingClass, true);
		}
	}

	/**
	 * Ritorna il riferimento in cache dell'EJB.
	 * @param jndiName The EJB Component name as declared in the JNDI tree
	 * @param homeNarrowingClass The class to use when narrowing the EJB
	 * @return An Object representing the EJB Component
	 * @throws ResourceLocatorException
	 */
	protected EJBLocalObject getLocalEJB(String jndiName, Class homeNarrowingClass) throws ResourceLocatorException
	{
		// Default path: the cached local home is tried first, with one forced retry on failure.
		return getLocalEJB(jndiName, homeNarrowingClass, false);
	}

	/**
	 * Ritorna il riferimento dell'EJBHome remoto.
	 * @param properties properties necessarie per l'InitialContext.
	 * @param jndiName The EJB Component name as declared in the JNDI tree
	 * @param homeNarrowingClass The class to use when narrowing the EJB
	 * @param forceFromJNDITree Se impostata a false utilizza l'EJBHome e eventualmente l'EJB recupperato 
	 * la prima volta e presente in cache. Se impostato a true cancella il riferimento dell'EJBHome in
	 * cache e esegue una lookup sul JNDITree.
     * @return the EJBHome of the EJB Component
	 * @throws ResourceLocatorException
	 */
	private EJBHome retrieveRemoteHomeEJB(String jndiName,
										  Class homeNarrowingClass,
										  boolean forceFromJNDITree, 
										  Properties properties) 
								throws ResourceLocatorException
	{
		// properties must not be null here. Without PROVIDER_URL the key is built from null:
		// jndiName "ejb/A" gives "ejb/A|null", so all such lookups share one cache entry.
		String providerUrl = properties.getProperty(Context.PROVIDER_URL);
		String key = buildKey(jndiName, providerUrl);
		
		if (logWriter.isDebugEnabled())
		{
			logWriter.debug("[retrieveRemoteHomeEJB()] - Start");
			logWriter.debug("[retrieveRemoteHomeEJB()] - jndiName..................: " + jndiName);
			logWriter.debug("[retrieveRemoteHomeEJB()] - homeNarrowingClass........: " + homeNarrowingClass);
			logWriter.debug("[retrieveRemoteHomeEJB()] - forceFromJNDITree.........: " + forceFromJNDITree);
			logWriter.debug("[retrieveRemoteHomeEJB()] - properties................: " + getPrintedProperties(properties));
		}
		
		EJBHome home = null;
        if (!forceFromJNDITree)
        {
    		// Each Hashtable get and put is synchronized, but check-then-lookup is not atomic.
    		// Concurrent misses each do a lookup, and the last put wins.
    		home = remoteHomeMap.get(key);			
        }
		if (home == null)
		{
			Context ctx = getInitialContext(properties);
			
			try
			{
				Object o = ctx.lookup(jndiName);
				// A remote lookup may return an RMI-IIOP stub, so it is narrowed rather than cast.
				// Only EJBHome is required here; homeNarrowingClass is applied later, to the bean.
				home = (EJBHome) PortableRemoteObject.narrow(o, EJBHome.class);
				// The home is stored only after a successful narrow; a forced lookup overwrites
				// the previous entry.
				remoteHomeMap.put(key, home);
			}
	        catch (Throwable t)
	        {
	        	String errorMessage = "Errore nel recuperare la home del componente remoto con jndiName " + jndiName;
	            logWriter.error(errorMessage, t);
	            throw new ResourceLocatorException(errorMessage, ResourceLocatorException.ERR_ON_GET_REMOTE_HOME_EJB, t);
	        }
	        finally
	        {
	            // Closed on both paths; a close failure is only logged and never hides the home or
	            // the lookup exception.
	            if (ctx != null)
	            {
	            	try
	            	{
	            		logWriter.debug("[retrieveRemoteHomeEJB()] - Closing context");
	            		ctx.close();
	            		logWriter.debug("[retrieveRemoteHomeEJB()] - Context closed");
	            	}
	            	catch (NamingException ne)
	            	{
	            		logWriter.warn("Errore nel chiudere il contesto", ne);
	            	}
	            }
	        }
			logWriter.debug("[retrieveRemoteHomeEJB()] - Returning remote EJBHome from JNDI Tree");
		}
        else
		{
			logWriter.debug("[retrieveRemoteHomeEJB()] - Returning remote EJBHome " + jndiName + " (" + providerUrl + ") from cache");
		}
		logWriter.debug("[retrieveRemoteHomeEJB()] - End");
		return home;
	}
	
	/**
	 * Ritorna il riferimento dell'EJB remoto.<br/>
     * @param jndiName The EJB Component name as declared in the JNDI tree
     * @param homeNarrowingClass The class to use when narrowing the EJB
     * @param forceFromJNDITree Se impostata a false utilizza l'EJBHome e eventualmente l'EJB recupperato 
     * la prima volta e presente in cache. Se impostato a true cancella il riferimento dell'EJBHome in
     * cache e esegue una lookup sul JNDITree.
     * @param properties properties necessarie per l'InitialContext.
     * @return An Object representing the EJB Component
     * @throws ResourceLocatorException
	 */
	private EJBObject retrieveRemoteEJB(String jndiName,
										Class homeNarrowingClass,
										boolean forceFromJNDITree,
										Properties properties)
								throws ResourceLocatorException
	{
		EJBObject result;
		logWriter.debug("[retrieveRemoteEJB()] - Start");
		logWriter.debug("[retrieveRemoteEJB()] - homeNarrowingClass........: " + homeNarrowingClass);
		logWriter.debug("[retrieveRemoteEJB()] - forceFromJNDITree.........: " + forceFromJNDITree);

		logWriter.debug("[retrieveRemoteEJB()] - Getting home...");
		EJBHome home = retrieveRemoteHomeEJB(jndiName, homeNarrowingClass, forceFromJNDITree, properties);
		logWriter.debug("[retrieveRemoteEJB()] - ...done");
		
		logWriter.debug("[retrieveRemoteEJB()] - Getting method...");
		try
		{
			// This is a reflective no-argument create on the remote home. Exceptions thrown inside
			// create arrive wrapped in InvocationTargetException and end up as
			// ERR_ON_GET_REMOTE_EJB.
			Method meth = home.getClass().getMethod("create", (Class[]) null);
			
			logWriter.debug("[retrieveRemoteEJB()] - Invoking method...");
			EJBObject o = (EJBObject) meth.invoke(home, (Object[]) null);
				
			logWriter.debug("[retrieveRemoteEJB()] - Narrowing ejb...");
			result = (EJBObject) PortableRemoteObject.narrow(o, homeNarrowingClass);
		}
        catch (Throwable t)
        {
        	String errorMessage = "Errore nel recuperare il componente locale con jndiName " + jndiName;
            logWriter.error(errorMessage, t);
            throw new ResourceLocatorException(errorMessage, ResourceLocatorException.ERR_ON_GET_REMOTE_EJB, t);
        }
        logWriter.debug("[retrieveRemoteEJB()] - End");
		return result;
	}
	
	/**
     * Ritorna il riferimento dell'EJB remoto.<br/>
     * Se il primo tentativo di recupero fallisce, viene effettuato un secondo tentativo
     * cancellando il riferimento dell'EJBHome in cache.
     * @param jndiName The EJB Component name as declared in the JNDI tree
     * @param homeNarrowingClass The class to use when narrowing the EJB
     * @param forceFromJNDITree Se impostata a false utilizza l'EJBHome e eventualmente l'EJB recupperato 
     * la prima volta e presente in cache. Se impostato a true cancella il riferimento dell'EJBHome in
     * cache e esegue una lookup sul JNDITree.
     * @param properties properties necessarie per l'InitialContext.
     * @return An Object representing the EJB Component
     * @throws ResourceLocatorException
	 */
	protected EJBObject getRemoteEJB(String jndiName,
									 Class homeNarrowingClass,
									 boolean forceFromJNDITree,
									 Properties properties)
						     throws ResourceLocatorException
	{
		try
		{
			return retrieveRemoteEJB(jndiName, homeNarrowingClass, forceFromJNDITree, properties);
		}
		catch (ResourceLocatorException nre)
		{
			logWriter.info("Cannot retrieve RemoteEJB: " + jndiName + ". Trying again after RemoteHomeMap is cleared...");
			// The key is rebuilt the same way retrieveRemoteHomeEJB builds it, so a missing
			// provider URL removes the "jndiName|null" entry. A second failure propagates to the
			// caller unchanged.
			remoteHomeMap.remove(buildKey(jndiName, properties.getProperty(Context.PROVIDER_URL)));
			return retrieveRemoteEJB(jndiName, homeNarrowingClass, true, properties);
		}
	}
	
	/**
	 * Ritorna il riferimento di un EJB remoto. L'InitialContext viene determinato 
	 * dalle properties passate e si nasconde la complessità della definizione 
	 * delle properties necessarie ad elaborare il contesto iniziale.
	 * @param jndiName Il nome di jndi dove trovare l'oggetto EJB.
	 * @param homeNarrowingClass L'interfaccia dell'EJB (utilizzata per narrow).
	 * @param forceFromJNDITree Se impostata a false utilizza l'EJBHome e eventualmente l'EJB recupperato 
     * la prima volta e presente in cache. Se impostato a true cancella il riferimento dell'EJBHome in
     * cache e esegue una lookup sul JNDITree.
	 * @param factory fabbrica classi di contesto(e.g.: JBoss java.naming.factory.initial).
	 * @param prefixes contiene un elenco dei package (separati da :) utilizzati per trovare le "URL context factory".
	 * @param providerUrl indirizzo (e.g.: JBoss java.naming.provider.url).
	 * @param partitionName nome della partizione (e.g.: JBoss jnp.partitionName).
	 * @param dntDiscover se true non viene utilizzata la discovery (e.g.: JBoss jnp.disableDiscovery).
     * @param discoveryGroup indirizzo del gruppo JBoss di discovery (e.g.: JBoss jnp.discoveryGroup).
     * @param discoveryPort porta di discovery di JBoss (e.g.: JBoss jnp.discoveryPort).   
     * @param discoveryTimeout timeout discovery di JBoss (e.g.: JBoss jnp.discoveryTimeout).
     * @param discoveryTtl TTL discovery di JBoss (e.g.: JBoss jnp.discoveryTTL).  
	 * @param timeoutMillis timeout in millisecond di connessione (JBoss jnp.timeout)
	 * @param soTimeoutMillis timeout in millisecond di lost connection (JBoss jnp.sotimeout)
	 * @return il riferimento EJB trovato.
	 * @throws ResourceLocatorException
	 */
	protected EJBObject getRemoteEJB(String jndiName,
			                         Class homeNarrowingClass,
			                         boolean forceFromJNDITree,
									 String factory,
									 String prefixes,
									 String providerUrl,
									 String partitionName,
									 String dntDiscover,
									 String discoveryGroup,
									 String discoveryPort,
									 String discoveryTimeout,
									 String discoveryTtl,
									 String timeoutMillis,
									 String soTimeoutMillis)
						     throws ResourceLocatorException
	{
		Properties properties = new Properties();
		
		// The factory always gets a value, defaulting to the JBoss naming factory.
		properties.put(Context.INITIAL_CONTEXT_FACTORY, (factory != null) ? factory : INITIAL_CONTEXT_FACTORY_DEFAULT_VALUE);
		if (providerUrl != null)
		{
			// URL package prefixes are set only together with a provider URL. When providerUrl is
			// null, prefixes is ignored.
			properties.put(Context.URL_PKG_PREFIXES, (prefixes != null) ? prefixes : URL_PKG_PREFIXES_DEFAULT_VALUE);
			properties.put(Context.PROVIDER_URL, providerUrl);
		}
		// Properties is a Hashtable and rejects null values, so each optional entry is added only
		// when given.
		if (partitionName != null)
		{
			properties.put("jnp.partitionName", partitionName);
		}
		
		boolean noDiscovery = false;
		if (dntDiscover != null)
		{
			// parseBoolean returns true only for "true", ignoring case. Any other text keeps
			// discovery on, but the raw string is still passed as jnp.disableDiscovery.
			noDiscovery = Boolean.parseBoolean(dntDiscover);
			properties.put("jnp.disableDiscovery", dntDiscover);
		}
		// The group, port, timeout and TTL settings are left out entirely when discovery is
		// disabled.
		if (! noDiscovery)
		{
			if (discoveryGroup != null)
			{
				properties.put("jnp.discoveryGroup", discoveryGroup);
			}
			if (discoveryPort != null)
			{
				properties.put("jnp.discoveryPort", discoveryPort);
			}
			if (discoveryTimeout != null)
			{
				properties.put("jnp.discoveryTimeout", discoveryTimeout);
			}
			if (discoveryTtl != null)
			{
				properties.put("jnp.discoveryTTL", discoveryTtl);
			}
		}
		// Timeouts are passed through as text and are not checked as numbers.
		if (timeoutMillis != null)
		{
			properties.put("jnp.timeout", timeoutMillis);
		}
		if (soTimeoutMillis != null)
		{
			properties.put("jnp.sotimeout", soTimeoutMillis);
		}
		// Goes through the retrying overload, so one failed attempt is repeated with a fresh
		// lookup.
		return getRemoteEJB(jndiName, homeNarrowingClass, forceFromJNDITree, properties);
	}
	
	/**
	 * Ritorna il riferimento di un EJB remoto. L'InitialContext viene determinato 
	 * dalle properties passate e si nasconde la complessità della definizione 
	 * delle properties necessarie ad elaborare il contesto iniziale.
	 * @param jndiName Il nome di jndi dove trovare l'oggetto EJB.
	 * @param homeNarrowingClass L'interfaccia dell'EJB (utilizzata per narrow).
	 * @param forceFromJNDITree Se impostata a false utilizza l'EJBHome e eventualmente l'EJB recupperato 
     * la prima volta e presente in cache. Se impostato a true cancella il riferimento dell'EJBHome in
     * cache e esegue una lookup sul JNDITree.
	 * @param factory fabbrica classi di contesto(e.g.: JBoss java.naming.factory.initial).
	 * @param providerUrl lista degli indirizzi (e.g.: JBoss java.naming.provider.url).
	 * @return il riferimento EJB trovato.
	 * @throws ResourceLocatorException
	 */
	protected EJBObject getRemoteEJB(String jndiName,
			                         Class homeNarrowingClass,
			                         boolean forceFromJNDITree,
			                         String factory,
			                         String providerUrl)
						     throws ResourceLocatorException
	{
		// Only factory and provider URL are set; every other JBoss option is left out of the
		// properties.
		return getRemoteEJB(jndiName, homeNarrowingClass, forceFromJNDITree,
							factory, null, providerUrl, null, null,
							null, null, null, 
							null, null, null);
	}
	
	/**
	 * Ritorna il riferimento di un EJB remoto. L'InitialContext viene determinato 
	 * dalle properties passate e si nasconde la complessità della definizione 
	 * delle properties necessarie ad elaborare il contesto iniziale.
	 * @param jndiName Il nome di jndi dove trovare l'oggetto EJB.
	 * @param homeNarrowingClass L'interfaccia dell'EJB (utilizzata per narrow).
	 * @param forceFromJNDITree Se impostata a false utilizza l'EJBHome e eventualmente l'EJB recupperato 
     * la prima volta e presente in cache. Se impostato a true cancella il riferimento dell'EJBHome in
     * cache e esegue una lookup sul JNDITree.
	 * @param factory fabbrica classi di contesto(e.g.: JBoss java.naming.factory.initial).
	 * @param providerUrl lista degli indirizzi (e.g.: JBoss java.naming.provider.url).
	 * @param timeoutMillis timeout in millisecond di connessione (JBoss jnp.timeout)
	 * @param soTimeoutMillis timeout in millisecond di lost connection (JBoss jnp.sotimeout)
	 * @return il riferimento EJB trovato.
	 * @throws ResourceLocatorException
	 */
	protected EJBObject getRemoteEJB(String jndiName,
			                         Class homeNarrowingClass,
			                         boolean forceFromJNDITree,
			                         String factory,
			                         String providerUrl,
									 String timeoutMillis,
									 String soTimeoutMillis)
						     throws ResourceLocatorException
	{
		// Same as the two-string form, with the jnp connection and socket timeouts added.
		return getRemoteEJB(jndiName, homeNarrowingClass, forceFromJNDITree, factory,
							null, providerUrl, null, null, null, null, null, null,
							timeoutMillis, soTimeoutMillis);
	}
}
