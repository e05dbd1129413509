/*
 * Builds Response objects that describe failures: each method creates the given class through its
 * no-argument constructor, then sets a result code and a description. If that class cannot be
 * instantiated, every method prints the stack trace and returns null, so callers must check the
 * result. The class-level T is shadowed by the method-level T of getResponseError, whose result
 * type is inferred at each call site.
 */
package com.mibetia.android.sport.core.network;

import android.content.Context;

import com.melletor.mgp.util.Response;

public class ResponseFactory<T extends Response> {

    /**
     * Only message becomes the description, and the code is always Response.CODE_ERROR.
     */
    public <T extends Response> T getResponseError(Class<? extends Response> clazz, final Throwable throwable, String message) {
        T response = null;
        try {
            // The cast is unchecked, so a clazz that is not the caller's T fails with
            // ClassCastException only where the result is assigned.
            response = (T) clazz.newInstance();
            response.setCode(Response.CODE_ERROR);
            response.setCodeDescription(message);
        } catch (IllegalAccessException | InstantiationException e) {
            // Reached when clazz is abstract or has no accessible no-argument constructor;
            // response is still null here.
            e.printStackTrace();
        }
        return response;
    }

    public T getResponseNotAuthenticated(Class<? extends Response> clazz, String message) {
        T response = null;
        try {
            response = (T) clazz.newInstance();
            response.setCode(Response.CODE_NOT_AUTHENTICATED);
            response.setCodeDescription(message);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return response;
    }

    public T getResponseNetworkError(Class<? extends Response> clazz,
                                     Context context, String msg) {
        T response = null;
        try {
            response = (T) clazz.newInstance();
            // This is the same literal 7 that getResponseNoNetwork sets, so the two results differ
            // only in their description.
            response.setCode(7);
            response.setCodeDescription(msg);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return response;
    }

    public T getResponseNoNetwork(Class<? extends Response> clazz,
                                  Context context, String msg) {

        T response = null;
        try {
            response = (T) clazz.newInstance();
            response.setCode(7);
            response.setCodeDescription(msg);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return response;

    }

    /**
     * Takes Class<T>, so no cast is needed; for example, statusCode 503 gives the description
     * "Status code 503" with Response.CODE_ERROR.
     */
    public T getResponseErrorStatusCode(Class<T> clazz, int statusCode) {
        T response = null;
        try {
            response = clazz.newInstance();
            response.setCode(Response.CODE_ERROR);
            response.setCodeDescription("Status code " + statusCode);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return response;
    }

    public T getResponseGenericError(Class<? extends Response> clazz, String msg) {
        T response = null;
        try {
            response = (T) clazz.newInstance();
            response.setCode(Response.CODE_ERROR);
            response.setCodeDescription(msg);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return response;
    }

    public T getResponseHttpError(Class<? extends Response> clazz, String msg, int resultCode) {
        T response = null;
        try {
            response = (T) clazz.newInstance();
            // The caller's resultCode is stored as given, with no mapping to the Response
            // constants.
            response.setCode(resultCode);
            response.setCodeDescription(msg);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return response;
    }
}
