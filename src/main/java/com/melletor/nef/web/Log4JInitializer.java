/*
 * Configures log4j when the web application context starts, using a properties path from the
 * context init parameter. If that parameter is missing or names no existing file, it uses basic
 * console configuration; nothing is undone on shutdown.
 */
package com.melletor.nef.web;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class Log4JInitializer implements ServletContextListener {
	public static final String LOG_PROPERTIES_PARAMETER_NAME = "logPropertiesLocation";

	public Log4JInitializer() {

	}

	public void contextInitialized(ServletContextEvent contextEvent) {
		ServletContext sc = contextEvent.getServletContext();
		String log4jLocation = sc.getInitParameter(LOG_PROPERTIES_PARAMETER_NAME);
		 // The path is used as given, not joined to the web app root, so a relative value resolves
		 // against the process working directory.
		 if (log4jLocation == null || ! new File(log4jLocation).exists()) {
			 System.err.println(log4jLocation + " file not found, so initializing log4j with BasicConfigurator");
			 BasicConfigurator.configure();
		 } else {
			 PropertyConfigurator.configure(log4jLocation);
			 Logger.getLogger(Log4JInitializer.class).info("Log4J initialized from classpath properties [" + log4jLocation + "]");
		 }
	}

	public void contextDestroyed(ServletContextEvent event) {

	}

}
