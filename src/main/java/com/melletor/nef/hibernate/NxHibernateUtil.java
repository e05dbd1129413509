package com.melletor.nef.hibernate;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.hibernate.SessionFactory;

/**
 * Classe di utilità per Hibernate.
 * <p>
 * Definisce un unico punto di configurazione per Hibernate.
 */
public class NxHibernateUtil {
  private static final Logger logWriter = Logger.getLogger(NxHibernateUtil.class);

  /**
   * Hashtable rejects null keys, so a null chiave fails with NullPointerException on the first
   * get.
   */
  private static Map<String, SessionFactory> sessionFactoryMap = new Hashtable<String, SessionFactory>();

  /**
   * Restituisce il riferimento alla SessionFactory di Hibernate in base alla chiave univoca fornita.
   * <p>
   * Il riferimento ottenuto via JNDI viene memorizzato per la chiave, in modo da non effettuare lookup inutili
   * nelle chiamate successive.
   *
   * @param chiave   la chiave univoca della SessionFactory
   * @param jndiName il nome JNDI della SessionFactory
   * @return la SessionFactory associata alla chiave
   * @throws NxHibernateException se il lookup JNDI fallisce
   */
  public static SessionFactory getSessionFactory(String chiave, String jndiName) throws NxHibernateException {
    // The cache is keyed by chiave only. A later call with the same chiave but another jndiName
    // returns the first factory.
    SessionFactory sessionFactory = sessionFactoryMap.get(chiave);

    if (sessionFactory == null) {
      InitialContext cxt = null;
      try {
        cxt = new InitialContext();
        sessionFactory = (SessionFactory) cxt.lookup(jndiName);
        // Nothing is cached when the lookup fails, so the next call tries again. If two threads
        // miss together, both look up and the later put wins.
        sessionFactoryMap.put(chiave, sessionFactory);
      } catch (NamingException exp) {
        logWriter.error("Inizializzazione SessionFactory " + chiave + " fallita per il sistema " + chiave, exp);

        throw new NxHibernateException("Inizializzazione SessionFactory " + chiave + " fallita per il sistema " + chiave, NxHibernateException.ERR_ON_INIT_SESSION, exp);
      } finally {
        if (cxt != null) {
          try {
            cxt.close();
          } catch (NamingException closeExp) {
            logWriter.warn("Chiusura InitialContext fallita per il sistema " + chiave, closeExp);
          }
        }
      }
    }

    return sessionFactory;
  }
}
