/*
 * Keeps one Spring XML application context per classpath location. Each context is created lazily
 * on first request and cached in a static map for as long as the class is loaded. Callers get a
 * helper from getInstance, then read beans or the bean factory from the context it wraps.
 */
package com.melletor.nef.spring;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class NxSpringContextHelper
{
    private static final Logger logWriter = Logger.getLogger(NxSpringContextHelper.class);

    private static Map<String, NxSpringContextHelper> applicationContextMap = Collections.synchronizedMap(new HashMap<String, NxSpringContextHelper>());
    private ApplicationContext applicationContext;

    /**
     * Because the method is synchronized on the class, two threads asking for the same location
     * never build two contexts. If construction throws, the error is logged and null is returned.
     * Nothing is cached in that case, so the next call tries to load again.
     */
    public static synchronized NxSpringContextHelper getInstance(final String contextLocation)
    {
	    NxSpringContextHelper instance = applicationContextMap.get(contextLocation);
	    if (instance == null)
	    {
	        try
	        {
	            instance = new NxSpringContextHelper(contextLocation);
	            applicationContextMap.put(contextLocation, instance);	            
	        } catch (Throwable t)
	        {
	            logWriter.fatal("Errore nel reperimento del contesto dello SpringFramework " + contextLocation, t);
	        }
	    }
	    
	    return instance;
    }
    
    private NxSpringContextHelper(String contextLocation)
    {
        logWriter.info("NxSpringContextHelper(): start - inizializzazione contesto SpringFramework " + contextLocation);
        // The XML is parsed and the beans are instantiated here, so slow or failing bean setup
        // shows up inside getInstance.
        applicationContext = new ClassPathXmlApplicationContext(contextLocation);
        logWriter.info("NxSpringContextHelper(): stop - inizializzazione contesto SpringFramework " + contextLocation);
    }
    
    public ApplicationContext getContext()
    {
        return applicationContext;
    }
    
    public BeanFactory getBeanFactory()
    {
    	// The cast holds because the constructor always stores a ClassPathXmlApplicationContext.
    	ClassPathXmlApplicationContext cpxAac = (ClassPathXmlApplicationContext)applicationContext;
        return cpxAac.getBeanFactory(); 
    }
    
    public Object getBean(String beanName)
    {
        return applicationContext.getBean(beanName);
    }
}
