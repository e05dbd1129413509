package com.melletor.nef.exception;

/**
 * Classe per la gestione delle eccezioni nell'ambito di NexEngine.
 * <p>
 * Questa classe estende <code>java.lang.Exception</code> introducendo il concetto di "codice di errore" nella gestione
 * delle eccezioni.
 */
public abstract class NxException extends Exception {
  /**
   * Costante intera indicante un codice di errore non specificato
   */
  private static final int UNDEFINED_ERROR_CODE = Integer.MIN_VALUE;

  /**
   * Il codice di errore.
   * <p>
   * Il valore è compreso tra <code>Integer.MIN_VALUE</code> e <code>Integer.MAX_VALUE</code>.
   */
  protected int code = UNDEFINED_ERROR_CODE;

  /**
   * Costruttore con dettaglio del messaggio di errore, codice e causa originaria.
   *
   * @param message il dettaglio del messaggio di errore
   * @param code    il codice di errore
   * @param cause   la causa originaria
   */
  public NxException(String message, int code, Throwable cause) {
    super(message, cause);
    this.code = code;
  }

  /**
   * Costruttore con dettaglio del messaggio di errore, codice.
   *
   * @param message il dettaglio del messaggio di errore
   * @param code    il codice di errore
   */
  public NxException(String message, int code) {
    // This behaves like passing a null cause, so getCause returns null.
    this(message, code, null);
  }

  /**
   * Costruttore con dettaglio del messaggio di errore, causa originaria.
   * <p>
   * La nuova istanza eredita il codice di errore della causa.
   *
   * @param message il dettaglio del messaggio di errore
   * @param cause   la causa originaria, di cui viene clonato il codice di errore.
   */
  public NxException(String message, NxException cause) {
    // The cause must not be null, because its code is read before the superclass constructor runs.
    // The code is copied as is, even when it is undefined.
    this(message, cause.getCode(), cause);
  }

  /**
   * Restituisce <code>true</code> se il codice di errore è definito.
   *
   * @return <code>true</code> se il codice di errore è definito.
   */
  public boolean isCodeDefined() {
    // Integer.MIN_VALUE marks a missing code, so an exception built with exactly that value as its
    // code also reports false here.
    return code != UNDEFINED_ERROR_CODE;
  }

  /**
   * Restituisce il codice di errore.
   *
   * @return il codice di errore.
   */
  public int getCode() {
    return code;
  }
}
