package com.melletor.nef.ejb;

import com.melletor.nef.exception.NxException;

/**
 * Classe di eccezione comune per tutti i componenti di tipo ResourceLocator
 * <br/>
 * 
 */
public class ResourceLocatorException extends NxException
{
    /**
     * Un errore e' successo nell'istanziare un InitialContext
     */
	public static final int ERR_ON_INITIAL_CONTEXT = 1;
	
    /**
     * Un errore e' successo nel recuperare un EJBLocalHome
     */
	public static final int ERR_ON_GET_LOCAL_HOME_EJB = 2;
	
    /**
     * Un errore e' successo nel recuperare un EJBLocal
     */
	public static final int ERR_ON_GET_LOCAL_EJB = 3;
	
    /**
     * Un errore e' successo nel recuperare un EJBRemotoHome
     */
	public static final int ERR_ON_GET_REMOTE_HOME_EJB = 4;
	
    /**
     * Un errore e' successo nel recuperare un EJBRemoto
     */
	public static final int ERR_ON_GET_REMOTE_EJB = 5;
	
    /**
     * Un errore e' successo nel recuperare un HAObject
     */
	public static final int ERR_ON_GET_HA_OBJECT = 6;
	
	/**
	 * Costruttore della classe
	 * @param message Messaggio della stringa
	 * @param errorCode Codice dell'errore
	 * @param t Throwable che ha causato l'errore
	 */
	public ResourceLocatorException(String message, int errorCode, Throwable t)
	{
		// The error code identifies the failing stage, one of the ERR_ON_* constants, and t is
		// kept as the cause.
		super(message, errorCode, t);
	}
	
	/**
	 * Costruttore della classe
	 * @param message Messaggio della stringa
	 * @param errorCode Codice dell'errore
	 */
	public ResourceLocatorException(String message, int errorCode)
	{
		// Used when there is no underlying Throwable, only a stage code.
		super(message, errorCode);
	}
	
	/**
	 * Costruttore della classe
	 * @param message Messaggio della stringa
	 * @param NxException Nx Exception
	 */
	public ResourceLocatorException(String message, NxException NxException)
	{
		// Wraps another NxException; no error code of its own is passed to the superclass here.
		super(message, NxException);
	}
}
