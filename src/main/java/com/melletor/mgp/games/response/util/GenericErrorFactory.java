/*
 * Builds response objects of a caller-chosen class by reflection and sets a result code and
 * description on them. Each method calls newInstance on the given class, so that class needs an
 * accessible no-argument constructor, and then calls the two setters. The two getErrorResponse
 * overloads and getAuthErrorResponse take the code from AbstractGamesResponse or Response
 * constants, while getResponse takes both code and text from the caller.
 */
package com.melletor.mgp.games.response.util;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.util.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenericErrorFactory {

    private static Logger logWriter = LoggerFactory.getLogger(GenericErrorFactory.class);

    /**
     * Generic error response
     */
    public static <T extends AbstractGamesResponse> T getErrorResponse(Class<T> t) {
        T result = null;

        try {
            // Any exception thrown here or by the two setters below goes to the catch, which logs
            // it and returns a plain base-class instance instead.
            result = t.newInstance();
            result.setCode(AbstractGamesResponse.CODE_ERROR);
            result.setCodeDescription("Errore generico");
        } catch (Exception e) {
            logWriter.error("Errore nel recupero del codice d'errore " + AbstractGamesResponse.class.getSimpleName(), e);
            // This method sets no code or description on the fallback object before returning it.
            result = (T) new AbstractGamesResponse();
        }
        return result;
    }

    /**
     * Authorization error
     */
    public static <T extends AbstractGamesResponse> T getAuthErrorResponse(Class<T> t) {
        T result = null;

        try {
            result = t.newInstance();
            result.setCode(AbstractGamesResponse.CODE_NOT_AUTHENTICATED);
            result.setCodeDescription("Non autenticato");
        } catch (Exception e) {
            logWriter.error("Errore nel recupero del codice d'errore " + AbstractGamesResponse.class.getSimpleName(), e);
            result = (T) new AbstractGamesResponse();
        }
        return result;
    }

    /**
     * Unlike the other methods, the code comes from the caller as given, with no check against the
     * known constants.
     */
    public static <T extends Response> T getResponse(Class<T> t, int code, String descr) {
        T result = null;

        try {
            result = t.newInstance();
            result.setCode(code);
            result.setCodeDescription(descr);
        } catch (Exception e) {
            logWriter.error("Errore nel recupero della response ", e);
            result = (T) new Response();
        }
        return result;
    }

    public static <T extends Response> T getErrorResponse(Class<T> t, String descr) {
        T result = null;

        try {
            result = t.newInstance();
            result.setCode(Response.CODE_ERROR);
            result.setCodeDescription(descr);
        } catch (Exception e) {
            logWriter.error("Errore nel recupero della response ", e);
            result = (T) new Response();
        }
        return result;
    }
}
