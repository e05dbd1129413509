package com.melletor.nef.ejb;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Classe di utilita' relativa ai meccanismi di High Availability
 *
 */
public class HAUtils {

    private static final Logger logWriter = Logger.getLogger(HAUtils.class);

    private static final Properties PROPERTIES = new Properties();

    static {

        // These factory settings are shared by every context this class creates. No provider URL
        // is set here, so the server address must come from other JNDI environment sources such as
        // jndi.properties.
        PROPERTIES.put("java.naming.factory.initial",
                "org.jnp.interfaces.NamingContextFactory");
        PROPERTIES.put("java.naming.factory.url.pkgs", "org.jnp.interfaces");

    }

    /**
     * Mi ritorna il context in funzione del clustering
     *
     * @return il contesto del server jndi su cui e' attestata la risorsa
     * @throws ResourceLocatorException
     */
    public static Context getHAContext() throws ResourceLocatorException {
        try {
            // A new InitialContext is created on each call. Every lookup therefore opens its own
            // context.
            return new InitialContext(PROPERTIES);
        } catch (NamingException e) {
            String errormsg = "Errore nell'istanziare il contesto iniziale " + PROPERTIES;
            logWriter.error(errormsg, e);
            throw new ResourceLocatorException(errormsg, 1, e);
        }
    }

    /**
     * Recupera l'oggetto registrato con il nome JNDI indicato
     * 
     * @param a_jndiName
     * @return l'oggetto trovato nel contesto
     * @throws ResourceLocatorException
     */
    public static Object lookup(String a_jndiName) throws ResourceLocatorException {

        Context ctx = getHAContext();
        try {
            return ctx.lookup(a_jndiName);
        } catch (NamingException namingException) {
            String errormsg = "Errore nel recuperare l'oggetto con jndiName " + a_jndiName;
            logWriter.error(errormsg, namingException);
            // Lookup failures use a different code from context creation failures, so callers can
            // tell the two apart.
            throw new ResourceLocatorException(errormsg, 6, namingException);
        } finally {
            try {
                ctx.close();
            } catch (NamingException closeException) {
                logWriter.warn("Errore nella chiusura del contesto", closeException);
            }
        }
    }

}
