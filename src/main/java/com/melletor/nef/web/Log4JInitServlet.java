/*
 * Configures log4j when the container initializes this servlet, taking a properties path from its
 * init parameter. If the parameter is absent or the file is missing, it falls back to basic
 * console configuration.
 */
package com.melletor.nef.web;

import java.io.File;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class Log4JInitServlet extends HttpServlet {

	public void init(ServletConfig config) throws ServletException {
		String log4jLocation = config.getInitParameter("log4j-properties");
		ServletContext sc = config.getServletContext();
		if (log4jLocation == null) {
			System.err.println("No log4j-properties init param, so initializing log4j with BasicConfigurator");
			BasicConfigurator.configure();
		}
		else {
			// The parameter is appended directly to the web app root's real path, so it is
			// resolved inside the deployed application directory.
			String webAppPath = sc.getRealPath("/");

			String log4jProp = webAppPath + log4jLocation;
			 // A missing file still leaves logging with a console setup rather than unconfigured.
			 if (! new File(log4jProp).exists()) {
				 System.err.println(log4jProp + " file not found, so initializing log4j with BasicConfigurator");
				 BasicConfigurator.configure();
			 } else {
				 PropertyConfigurator.configure(log4jProp);
				 Logger.getLogger(Log4JInitServlet.class).debug("log4j initialized with " + log4jProp);
			 }
		}
	}
}
