package com.melletor.nef.hibernate;

import com.melletor.nef.exception.NxException;

/**
 * Classe base per la gestione delle eccezioni nell'accesso ai dati mediante Hibernate.
 */
public class NxHibernateException extends NxException {

  // Errori relativi ad Hiberate

  /**
   * Codice dell'errore ERR_ON_INIT_SESSION. Il SessionFactory non riesce a creare una session.
   */
  public static final int ERR_ON_INIT_SESSION      = 1;
  /**
   * Codice dell'errore ERR_ON_INSERT_OBJECT. Generato quando si verifica un errore durante l'inserimento di un oggetto
   * sulla base dati.
   */
  public static final int ERR_ON_INSERT_OBJECT     = 2;
  /**
   * Codice dell'errore ERR_ON_GET_OBJECT. Generato quando si verifica un errore durante la lettura di un oggetto dalla
   * base dati.
   */
  public static final int ERR_ON_GET_OBJECT        = 3;
  /**
   * Codice dell'errore ERR_ON_GET_OBJECTS. Generato quando si verifica un errore durante il tentativo di restituire
   * una lista di oggetti da una query sulla base dati.
   */
  public static final int ERR_ON_GET_OBJECTS       = 4;
  /**
   * Codice dell'errore ERR_ON_UPDATE_OBJECT. Generato quando si verific aun errore durante l'aggiornamendo di un
   * oggetto sulla base dati.
   */
  public static final int ERR_ON_UPDATE_OBJECT     = 5;
  /**
   * Codice dell'errore ERR_ON_REMOVE_OBJECT. Generato quando si verifica un errore durante il tentativo di cancellare
   * un oggetto dalla base dati.
   */
  public static final int ERR_ON_REMOVE_OBJECT     = 6;
  /**
   * Codice dell'errore ERR_ON_COUNT_OBJECTS. Generato quando si verifica un errore per un'operazione di conteggio
   * di record nella base dati.
   */
  public static final int ERR_ON_COUNT_OBJECTS     = 7;
  /**
   * Codice dell'errore ERR_NOT_FOUND_OBJECT Generato ogni volta che si effetua la restituzione di un oggetto in base
   * ad alcuni criteri e l'oggetto non viene trovato nella base dati.
   */
  public static final int ERR_NOT_FOUND_OBJECT = 8;


  /**
   * Costruttore con dettaglio del messaggio di errore.
   *
   * @param message dettaglio del messaggio di errore
   * @param code    codice di errore
   */
  public NxHibernateException(String message, int code) {
    // The code should be one of the constants above. NxPersistenceBean raises 3, 4 and 7, and
    // NxHibernateUtil raises 1. None of them equals Integer.MIN_VALUE, so isCodeDefined holds for
    // all of them.
    super(message, code);
  }

  /**
   * Costruttore con dettaglio del messaggio di errore e causa errore originale.
   *
   * @param message dettaglio del messaggio di errore
   * @param cause   originale eccezione che originato l'errore
   */
  public NxHibernateException(String message, NxException cause) {
    // This takes over the code of the cause, which may come from another NxException subclass and
    // so fall outside 1 to 8. A null cause throws NullPointerException.
    super(message, cause);
  }

  /**
   * Costruttore con dettaglio del messaggio di errore e causa errore originale.
   *
   * @param message dettaglio del messaggio di errore
   * @param code    codice di errore
   * @param cause   originale eccezione che originato l'errore
   */
  public NxHibernateException(String message, int code, Throwable cause) {
    // This is used to wrap failures that are not NxException, such as HibernateException or
    // NamingException, where only the caller can pick the code.
    super(message, code, cause);
  }
}
